/*
 * Pairs a password JWE string with a DeviceDto as the payload of a password-change request, with
 * value equality, a text form and a kotlinx.serialization serializer. The nested $serializer
 * writes the password under the serial name "passwordJWE" and nests the device through DeviceDto's
 * own serializer. On decoding it collects a presence mask, and the three-argument constructor
 * requires both bits. Unlike the alias inside DeviceDto, neither element here is optional.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.userpasswordchange;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptyArrays;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StreamingCompositeEncoder;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

public final class UserPasswordChangeRequestPayloadDto {
    public static final Companion Companion = new Companion();
    public final String passwordJwe;
    public final DeviceDto device;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public UserPasswordChangeRequestPayloadDto(String passwordJwe, DeviceDto device) {
        // Only passwordJwe is null-checked, and the device is stored as passed.
        Checks.checkNotNullParameter(passwordJwe, StringLookup.get(326));
        this.passwordJwe = passwordJwe;
        this.device = device;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPasswordChangeRequestPayloadDto)) {
            return false;
        }
        UserPasswordChangeRequestPayloadDto userPasswordChangeRequestPayloadDto = (UserPasswordChangeRequestPayloadDto) obj;
        // Device equality defers to DeviceDto.equals, which compares its three fields.
        return Checks.areEqual(this.passwordJwe, userPasswordChangeRequestPayloadDto.passwordJwe) && Checks.areEqual(this.device, userPasswordChangeRequestPayloadDto.device);
    }

    @Override
    public final int hashCode() {
        // Combines the password hash times 31 with the device hash, which comes from DeviceDto's
        // own field hashing.
        return this.device.hashCode() + (this.passwordJwe.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The password string is printed as it is, and the device is printed through its own
        // toString.
        StringBuilder builder = new StringBuilder("UserPasswordChangeRequestPayloadDto(passwordJwe=");
        builder.append(this.passwordJwe);
        builder.append(", device=");
        builder.append(this.device);
        builder.append(')');
        return builder.toString();
    }

    // Used by the serializer; each bit of i marks an element that was present in the input.
    public UserPasswordChangeRequestPayloadDto(int i, String passwordJwe, DeviceDto device) {
        // Mask 3 (binary 11) requires bit 0, the password, and bit 1, the device. Input with only
        // the device gives i = 2 and 2 & 3 = 2, which is not 3, so the missing-fields error is
        // raised.
        if (3 != (i & 3)) {
            ListFactory.throwMissingFields(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.passwordJwe = passwordJwe;
        this.device = device;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // INSTANCE is set first because the descriptor constructor takes the serializer. The
            // descriptor has 2 elements.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(1892), serializer, 2);
            // The serial key "passwordJWE" differs in case from the field passwordJwe, so the wire
            // uses the capitalized form. Both elements are flagged false, meaning required.
            pluginGeneratedSerialDescriptor.addElement("passwordJWE", false);
            pluginGeneratedSerialDescriptor.addElement("device", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 1 reuses DeviceDto's serializer, so the device is a nested structure on the
            // wire rather than a string.
            return new KSerializer[]{StringSerializer.INSTANCE, DeviceDto.$serializer.INSTANCE};
        }

        @Override
        public final UserPasswordChangeRequestPayloadDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            String passwordJwe = null;
            DeviceDto deviceDto = null;
            int i = 0;
            // Loops until the decoder returns -1, and any index other than 0 or 1 throws
            // UnknownFieldException.
            while (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // The decoded device replaces any earlier value, so a repeated device element
                    // leaves the last one stored, with bit 1 set.
                    deviceDto = (DeviceDto) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, DeviceDto.$serializer.INSTANCE, deviceDto);
                    i |= 2;
                } else {
                    passwordJwe = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
                index = compositeDecoder.decodeElementIndex(serialDescriptor);
            }
            // The structure is closed before the mask check, so all input is read first.
            compositeDecoder.endStructure(serialDescriptor);
            return new UserPasswordChangeRequestPayloadDto(i, passwordJwe, deviceDto);
        }

        public final void serialize(Encoder encoder, UserPasswordChangeRequestPayloadDto userPasswordChangeRequestPayloadDto) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(userPasswordChangeRequestPayloadDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The cast requires a StreamingCompositeEncoder, and any other encoder kind throws
            // ClassCastException.
            StreamingCompositeEncoder streamingEncoder = (StreamingCompositeEncoder) compositeEncoder;
            // Both elements are written in descriptor order with nothing skipped, since neither is
            // optional.
            streamingEncoder.encodeStringElement(serialDescriptor, 0, userPasswordChangeRequestPayloadDto.passwordJwe);
            streamingEncoder.encodeSerializableElement(serialDescriptor, 1, DeviceDto.$serializer.INSTANCE, userPasswordChangeRequestPayloadDto.device);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This untyped bridge casts to the payload type and delegates.
            serialize(encoder, (UserPasswordChangeRequestPayloadDto) o);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The payload has no type parameters, so this array is empty.
            return EmptyArrays.EMPTY;
        }
    }
}
