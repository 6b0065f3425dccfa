/*
 * Holds credentials made of a nullable user ID, a password and a nullable ID type, along with
 * their serialization code. Direct construction stores the three arguments as given. Decoding goes
 * through $serializer, which fills locals in any element order, sets one bit per element seen and
 * passes that mask to the second constructor. That constructor requires userId and password to
 * have appeared, though userId may be null, and treats userIdType as optional, defaulting to null.
 * Encoding always writes the first two elements and writes userIdType only under the condition
 * noted in serialize.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.ElementEncoder;
import app.syleren.GeneratedSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.SerializerUtil;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;
import app.syleren.UserIdTypeDto;
import app.syleren.MessageFormat;
import app.syleren.ListFactory;

public final class UserCredentialsDto {

    public static final Companion Companion = new Companion();

    /**
     * Only slot 2 holds a serializer, for userIdType. Slots 0 and 1 are null because userId and
     * password use StringSerializer directly.
     */
    public static final KSerializer[] serializers = {null, null, UserIdTypeDto.Companion.serializer()};

    /**
     * User ID, may be null.
     */
    public final String userId;

    /**
     * Password.
     */
    public final String password;

    /**
     * Type of user ID, may be null.
     */
    public final UserIdTypeDto userIdType;

    /**
     * Performs no null checks, so each argument is stored as passed.
     */
    public UserCredentialsDto(String userId, String password, UserIdTypeDto userIdType) {
        this.userId = userId;
        this.password = password;
        this.userIdType = userIdType;
    }

    /**
     * Deserialization constructor; the bits of seen1 mark the decoded fields.
     */
    public UserCredentialsDto(int seen1, String userId, String password, UserIdTypeDto userIdType) {
        // Bits 1 and 2 (userId and password) are required, and bit 4 (userIdType) is left out of
        // the check. For example, seen1 = 3 passes and leaves userIdType null, while seen1 = 6
        // fails because 6 & 3 = 2.
        if (3 != (seen1 & 3)) {
            ListFactory.throwMissingField(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.password = password;
        // When bit 4 is clear, the userIdType argument is ignored. An absent element therefore
        // yields the same object as an explicit null.
        if ((seen1 & 4) == 0) {
            this.userIdType = null;
        } else {
            this.userIdType = userIdType;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UserCredentialsDto)) {
            return false;
        }

        UserCredentialsDto that = (UserCredentialsDto) other;

        if (!Checks.areEqual(this.userId, that.userId)) {
            return false;
        }

        if (!Checks.areEqual(this.password, that.password)) {
            return false;
        }

        // userIdType is compared by reference; the two strings are compared through
        // Checks.areEqual.
        return this.userIdType == that.userIdType;
    }

    @Override
    public final int hashCode() {
        // A null userId contributes 0 before the multiply. The password is then folded in by
        // MessageFormat.combineHash with the multiplier 31, and userIdType adds its hash, or 0
        // when null.
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        result = MessageFormat.combineHash(password, result, 31);
        result = (result) + (userIdType != null ? userIdType.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringLookup.get(2677))
                .append(userId).append(", password=")
                .append(password).append(", userIdType=")
                .append(userIdType).append(')')
                .toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtil.EMPTY_SERIALIZERS;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = UserCredentialsDto.serializers;
            // userId and userIdType are wrapped by ResultUtil.nullable, matching the nullable
            // decode calls, while password uses the plain string serializer.
            return new KSerializer[]{
                    ResultUtil.nullable(StringSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    ResultUtil.nullable(serializers[2])
            };
        }

        @Override
        public final UserCredentialsDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = UserCredentialsDto.serializers;

            String userId = null;
            String password = null;
            UserIdTypeDto userIdType = null;
            boolean running = true;
            int index;
            int seen = 0;

            // The cases may be met in any order. Each known index sets its bit, -1 ends the loop
            // and any other index raises UnknownFieldException.
            while (running) {
                index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 2:
                        userIdType =
                                (UserIdTypeDto) input.decodeNullableSerializableElement(desc, 2,
                                        serializers[2], userIdType);
                        seen |= 4;
                        break;
                    case 1:
                        password = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 0:
                        // userId is decoded as a nullable element, so an explicit null still sets
                        // bit 1 and satisfies the required check.
                        userId =
                                (String) input.decodeNullableSerializableElement(desc, 0,
                                        StringSerializer.INSTANCE, userId);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            // The constructor decides whether the mask is complete and whether to keep userIdType.
            return new UserCredentialsDto(seen, userId, password, userIdType);
        }

        public final void serialize(Encoder encoder, UserCredentialsDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // userId is written on every call, even when it is null, because the decoder requires
            // its bit.
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.userId);
            ((ElementEncoder) output).encodeStringElement(desc, 1, value.password);
            // userIdType is optional and only written when set or when defaults are encoded
            boolean encodeDefault = output.shouldEncodeElementDefault(desc);
            UserIdTypeDto userIdType = value.userIdType;
            if (encodeDefault || userIdType != null) {
                output.encodeNullableSerializableElement(desc, 2, UserCredentialsDto.serializers[2], userIdType);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserCredentialsDto) value);
        }

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor serialDesc =
                    new PluginGeneratedSerialDescriptor(StringLookup.get(919), INSTANCE, 3);
            serialDesc.addElement("userId", false);
            serialDesc.addElement("password", false);
            // Passing true marks userIdType as optional. That is why the constructor's mask check
            // ignores bit 4 and why serialize may leave the element out.
            serialDesc.addElement("userIdType", true);
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
