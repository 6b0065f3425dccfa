/*
 * Carries six login strings (blz, product id, product version, user id, password and login type)
 * and maps them to and from a serialized structure with elements at indexes 0 to 5.
 * Deserialization collects each element into a local, sets one mask bit per index, and passes the
 * mask to a constructor that accepts only a complete set. Serialization writes all six in index
 * order. The plain constructor builds a request in code, and equals and hashCode are computed over
 * all six fields.
 */
package com.jaldavik.mobile.android.syleren.data.model.multikanalgateway;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoderImpl;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import app.syleren.ListFactory;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

public final class LoginRequestDto {
    /**
     * The single companion instance; the static serializer() reaches the $serializer singleton
     * through it.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, as the Kotlin callers ask for it on the class itself. */
    public static KSerializer<LoginRequestDto> serializer() {
        return Companion.serializer();
    }

    public final String blz;

    public final String productId;

    public final String productVersion;

    public final String userId;

    public final String password;

    public final String loginType;

    /**
     * Bits 1, 2, 4, 8, 16 and 32 stand for indexes 0 to 5, so a complete set gives 63. If password
     * was never read the mask is 63 - 16 = 47, 47 & 63 is not 63, and throwMissingField is called
     * with the descriptor.
     */
    public LoginRequestDto(int mask, String blz, String productId, String productVersion, String userId, String password, String loginType) {
        if (63 != (mask & 63)) {
            ListFactory.throwMissingField(mask, 63, $serializer.INSTANCE.getDescriptor());
            // If throwMissingField returns instead of throwing, throw null raises a
            // NullPointerException, so an incomplete set never yields an instance.
            throw null;
        } else {
            this.blz = blz;
            this.productId = productId;
            this.productVersion = productVersion;
            this.userId = userId;
            this.password = password;
            this.loginType = loginType;
        }
    }

    public LoginRequestDto(String blz, String productId, String productVersion, String userId, String password, String loginType) {
        // All checks run before any field is assigned, so a failed check leaves no partly built
        // object; blz's reported parameter name comes from StringLookup.
        Intrinsics.checkNotNullParameter(blz, StringLookup.get(2841));
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productVersion, "productVersion");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        this.blz = blz;
        this.productId = productId;
        this.productVersion = productVersion;
        this.userId = userId;
        this.password = password;
        this.loginType = loginType;
    }

    @Override
    public final String toString() {
        return "LoginRequestDto(blz=" + this.blz + ", productId=" + this.productId + ", productVersion=" + this.productVersion + ", userId=" + this.userId + ", password=" + this.password + ", loginType=" + this.loginType + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from blz's hash times 31; HashUtil.accumulate then folds in productId,
        // productVersion, userId and password in that order, each with 31 passed in, and
        // loginType's hash is added last.
        int result = this.blz.hashCode() * 31;
        result = HashUtil.accumulate(this.productId, result, 31);
        result = HashUtil.accumulate(this.productVersion, result, 31);
        result = HashUtil.accumulate(this.userId, result, 31);
        result = HashUtil.accumulate(this.password, result, 31);
        return this.loginType.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order and the first difference returns false;
        // Intrinsics.areEqual treats two nulls as equal.
        if (this != other) {
            if (other instanceof LoginRequestDto) {
                LoginRequestDto dto = (LoginRequestDto)other;
                if (!Intrinsics.areEqual(this.blz, dto.blz)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.productId, dto.productId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.productVersion, dto.productVersion)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.userId, dto.userId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.password, dto.password)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.loginType, dto.loginType)) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer)LoginRequestDto.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final LoginRequestDto.$serializer INSTANCE;

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Six string serializers, one for each element index 0 to 5 in descriptor order.
            return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer};
        }

        @Override
        public final LoginRequestDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            String blz = null;
            String productId = null;
            String productVersion = null;
            String userId = null;
            String password = null;
            String loginType = null;
            int code = 0;
            boolean more = true;

            // Elements may arrive in any order; each reported index is decoded into its local, and
            // -1 ends the loop.
            while(more) {
                int i = dec.decodeElementIndex(descriptor);
                switch(i) {
                    case -1:
                        more = false;
                        break;
                    case 0:
                        // Each case decodes a plain string at its own index and sets that index's
                        // bit, 1 shifted left by the index, so index 5 sets 32.
                        blz = dec.decodeStringElement(descriptor, 0);
                        code |= 1;
                        break;
                    case 1:
                        productId = dec.decodeStringElement(descriptor, 1);
                        code |= 2;
                        break;
                    case 2:
                        productVersion = dec.decodeStringElement(descriptor, 2);
                        code |= 4;
                        break;
                    case 3:
                        userId = dec.decodeStringElement(descriptor, 3);
                        code |= 8;
                        break;
                    case 4:
                        password = dec.decodeStringElement(descriptor, 4);
                        code |= 16;
                        break;
                    case 5:
                        loginType = dec.decodeStringElement(descriptor, 5);
                        code |= 32;
                        break;
                    default:
                        // Any index outside -1 to 5 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(i);
                }
            }

            // The structure is closed before the completeness check in the mask constructor, so a
            // missing element is reported only after all input has been read.
            dec.endStructure(descriptor);
            return new LoginRequestDto(code, blz, productId, productVersion, userId, password, loginType);
        }

        public final void serialize(Encoder encoder, LoginRequestDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            // The cast requires beginStructure to return a CompositeEncoderImpl; all six elements
            // are written unconditionally, in the same index order the decoder expects.
            CompositeEncoderImpl output = (CompositeEncoderImpl) encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.blz);
            output.encodeStringElement(descriptor, 1, value.productId);
            output.encodeStringElement(descriptor, 2, value.productVersion);
            output.encodeStringElement(descriptor, 3, value.userId);
            output.encodeStringElement(descriptor, 4, value.password);
            output.encodeStringElement(descriptor, 5, value.loginType);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoginRequestDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            LoginRequestDto.$serializer instance = new LoginRequestDto.$serializer();
            INSTANCE = instance;
            // The descriptor declares exactly six elements, and its serial name comes from
            // StringLookup.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(2212), instance, 6);
            // Every flag is false, in step with the mask constructor demanding all six bits; these
            // names are the keys read and written, so renaming one changes the format.
            serialDescriptor.addElement("blz", false);
            serialDescriptor.addElement("productId", false);
            serialDescriptor.addElement("productVersion", false);
            serialDescriptor.addElement("userId", false);
            serialDescriptor.addElement("password", false);
            serialDescriptor.addElement("loginType", false);
            descriptor = serialDescriptor;
        }
    }
}
