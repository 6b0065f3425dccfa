/*
 * Carries a request payload made of an auth id, signed and accept flags, an optional JWS string
 * and an optional biometric authentication type, with kotlinx.serialization support through the
 * nested $serializer. Decoding collects elements into locals and a bit mask (1, 2, 4, 8, 16 by
 * element index) and passes both to the mask-taking constructor. That constructor requires the
 * first three elements and nulls the last two when their bits are clear. The five-argument
 * constructor takes values directly, without a mask, and checks only authId for null. Encoding
 * always writes the three required elements, and writes each optional one only when it is non-null
 * or the encoder asks for defaults.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationfinalization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.BiometricAuthenticationType;
import app.syleren.BooleanSerializer;
import app.syleren.Checks;
import app.syleren.GeneratedDescriptor;
import app.syleren.ListFactory;
import app.syleren.ModelSerializer;
import app.syleren.ResultUtil;
import app.syleren.SerializerArrays;
import app.syleren.StreamingEncoder;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class DeviceAuthorizationFinalizationRequestPayloadDto {

    /**
     * Only slot 4 is filled: the JWS string is decoded and encoded with StringSerializer.INSTANCE
     * directly and the other three use primitive element calls, so slots 0 to 3 are never read.
     */
    public static final KSerializer[] fieldSerializers = {
            null, /* authId */
            null, /* signed */
            null, /* accept */
            null, /* authUsrJws */
            BiometricAuthenticationType.Companion.serializer(), /* biometricAuthentication */
    };
    public static final DeviceAuthorizationFinalizationRequestPayloadDto
            .Companion Companion = new DeviceAuthorizationFinalizationRequestPayloadDto.Companion();

    @Override
    public final boolean equals(final Object other) {
       if (this == other) {
          return true;
       }
        if (!(other instanceof DeviceAuthorizationFinalizationRequestPayloadDto)) {
          return false;
       }
        final DeviceAuthorizationFinalizationRequestPayloadDto that =
                (DeviceAuthorizationFinalizationRequestPayloadDto)other;
       // The two strings use Checks.areEqual, while the flags and biometricAuthentication use ==,
       // so the biometric type matches only by reference or when both are null.
       if (!Checks.areEqual(authId, that.authId)) {
          return false;
       }
       if (signed != that.signed) {
          return false;
       }
       if (accept != that.accept) {
          return false;
       }
       if (!Checks.areEqual(authUserJws, that.authUserJws)) {
          return false;
       }
       return biometricAuthentication == that.biometricAuthentication;
    }

    @Override
    public final int hashCode() {
       // Chains the five fields with factor 31, with booleans as 1231 or 1237 and absent optional
       // fields as 0. For example, signed true and accept false give (h * 31 + 1231) * 31 + 1237
       // from authId's hash h, before the optional fields are folded in.
       int result = authId.hashCode();
       result = (result * 31 + (signed ? 1231 : 1237)) * 31
               + (accept ? 1231 : 1237);
        final String jws = authUserJws;
       result *= 31;
       result = result + (jws != null ? jws.hashCode() : 0);
        final BiometricAuthenticationType biometricType = biometricAuthentication;
       return result * 31 + (biometricType != null ? biometricType.hashCode() : 0);
    }

    @Override
    public final String toString() {
       return "DeviceAuthorizationFinalizationRequestPayloadDto(authId="
               + authId + ", signed="
               + signed + ", accept="
               + accept + ", " +
               "authUserJws="
               + authUserJws + ", biometricAuthentication="
               + biometricAuthentication + ")";
    }

    public final String authId;

    public final boolean signed;

    public final boolean accept;

    public final String authUserJws;

    public final BiometricAuthenticationType biometricAuthentication;

    /**
     * Deserialization constructor. For example, if authId, signed, accept and
     * biometricAuthentication arrive but no JWS, then seen1 = 1 + 2 + 4 + 16 = 23; 23 & 7 = 7
     * passes, 23 & 8 = 0 nulls authUserJws, and 23 & 16 = 16 keeps the biometric type.
     */
    public DeviceAuthorizationFinalizationRequestPayloadDto(
            final int seen1, final String authId,
            final boolean signed, final boolean accept,
            final String authUsrJws,
            final BiometricAuthenticationType biometricAuthentication) {
        super();
        if (7 != (seen1 & 7)) {
            ListFactory.throwMissingFields(
                    seen1,
                    7,
                    DeviceAuthorizationFinalizationRequestPayloadDto.$serializer
                            .INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; throw null then raises a
            // NullPointerException and keeps the final fields definitely assigned.
            throw null;
        }
        this.authId = authId;
        this.signed = signed;
        this.accept = accept;
        // Bits 8 and 16 are optional: when a bit is clear, the matching field becomes null
        // whatever argument was passed.
        if ((seen1 & 8) == 0) {
            this.authUserJws = null;
        } else {
            this.authUserJws = authUsrJws;
        }
        if ((seen1 & 16) == 0) {
            this.biometricAuthentication = null;
        } else {
            this.biometricAuthentication = biometricAuthentication;
        }

    }

    /**
     * Direct constructor with no presence mask; nulls for authUserJws and biometricAuthentication
     * are stored as given, while authId is checked first.
     */
    public DeviceAuthorizationFinalizationRequestPayloadDto(
            final String authId,
            final boolean signed, final boolean accept,
            final String authUserJws,
            final BiometricAuthenticationType biometricAuthentication) {
        Checks.checkNotNullParameter(authId, StringLookup.get(2937));
        this.authId = authId;
        this.signed = signed;
        this.accept = accept;
        this.authUserJws = authUserJws;
        this.biometricAuthentication = biometricAuthentication;
    }


    public static final class $serializer implements ModelSerializer {
        /**
         * Must be initialized before the static block that passes it to GeneratedDescriptor, since
         * static initializers run in textual order.
         */
        public static final DeviceAuthorizationFinalizationRequestPayloadDto.$serializer
                INSTANCE = new DeviceAuthorizationFinalizationRequestPayloadDto.$serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final DeviceAuthorizationFinalizationRequestPayloadDto deserialize(final Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            StructuredDecoder input = decoder.beginStructure(
                    (SerialDescriptor) desc);
            KSerializer[] serializers = fieldSerializers;
            int seen = 0;
            boolean signed = false;
            boolean accept = false;
            String authId = null;
            String authUserJws = null;
            BiometricAuthenticationType biometricAuthentication = null;
            boolean decoding = true;

            while (decoding) {
                // -1 ends the loop and an index outside 0 to 4 raises ValidationException.
                // Elements may come in any order, and a repeated optional element is decoded with
                // its earlier value as the previous one.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        seen |= 1;
                        authId = input.decodeStringElement(
                                (SerialDescriptor) desc, 0);
                        break;
                    case 1:
                        signed = input.decodeBooleanElement(
                                (SerialDescriptor) desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        accept = input.decodeBooleanElement(
                                (SerialDescriptor) desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        seen |= 8;
                        // The JWS element is nullable, so an explicit null in the input still sets
                        // bit 8 and leaves authUserJws null.
                        authUserJws = (String)input.decodeNullableSerializableElement(
                                (SerialDescriptor) desc, 3, StringSerializer.INSTANCE, authUserJws);
                        break;
                    case 4:
                        seen |= 16;
                        biometricAuthentication = (BiometricAuthenticationType)input.decodeNullableSerializableElement(
                                (SerialDescriptor) desc, 4, serializers[4], biometricAuthentication);
                        break;
                    default:
                        throw new ValidationException(index);
                }
            }
            input.endStructure(desc);
            return new DeviceAuthorizationFinalizationRequestPayloadDto(
                    seen,
                    authId,
                    signed,
                    accept,
                    authUserJws,
                    biometricAuthentication);
        }

        public final void serialize(Encoder encoder, DeviceAuthorizationFinalizationRequestPayloadDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor desc = $serializer.INSTANCE.getDescriptor();
            StructuredEncoder output = encoder
                    .beginStructure(desc);
            StreamingEncoder writer = (StreamingEncoder)output;
            writer.encodeStringElement((SerialDescriptor) desc, 0, value.authId);
            writer.encodeBooleanElement((SerialDescriptor) desc, 1, value.signed);
            writer.encodeBooleanElement((SerialDescriptor) desc, 2, value.accept);
            // Each optional element asks the writer separately; with defaults off, a null
            // authUserJws or biometricAuthentication is omitted and decodes back to null through
            // the cleared bit.
            boolean encodeJwsDefault = writer.shouldEncodeElementDefault(desc);
            String authUserJws = value.authUserJws;
            if (encodeJwsDefault || authUserJws != null) {
                writer.encodeNullableSerializableElement((SerialDescriptor) desc, 3,
                        StringSerializer.INSTANCE, (Object)authUserJws);
            }
            boolean encodeBiometricDefault = writer.shouldEncodeElementDefault(desc);
            BiometricAuthenticationType biometricAuthentication = value.biometricAuthentication;
            if (encodeBiometricDefault || biometricAuthentication != null) {
                writer.encodeNullableSerializableElement((SerialDescriptor) desc, 4,
                        fieldSerializers[4], (Object)biometricAuthentication);
            }
            output.endStructure(desc);
        }

        /**
         * Bridges the untyped interface method to the typed overload; a value of another type
         * fails the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceAuthorizationFinalizationRequestPayloadDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries must follow descriptor order, and both optional elements are wrapped with
            // ResultUtil.nullable to match their nullable encode and decode calls.
            KSerializer[] fieldSerializers = DeviceAuthorizationFinalizationRequestPayloadDto.fieldSerializers;
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    ResultUtil.nullable(StringSerializer.INSTANCE),
                    ResultUtil.nullable((fieldSerializers[4]))
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(StringLookup.get(1031), $serializer.INSTANCE, 5);
            generatedDescriptor.addElement("authId", false);
            generatedDescriptor.addElement("signed", false);
            generatedDescriptor.addElement("accept", false);
            // Element 3's key is authUsrJWS, spelled differently from the field authUserJws. The
            // true flags mark elements 3 and 4 as optional, matching bits 8 and 16, which the
            // constructor tolerates missing.
            generatedDescriptor.addElement("authUsrJWS", true);
            generatedDescriptor.addElement("biometricAuthentication", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }


    public static final class Companion {
        /**
         * Returns the shared $serializer singleton rather than a new serializer.
         */
        public final KSerializer serializer() {
            return DeviceAuthorizationFinalizationRequestPayloadDto
                    .$serializer.INSTANCE;
        }
    }

}
