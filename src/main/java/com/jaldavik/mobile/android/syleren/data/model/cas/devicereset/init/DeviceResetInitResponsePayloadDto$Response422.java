/*
 * Error-response payload with a required retry flag and an optional force-action value. Its nested
 * $serializer reads the flag as a boolean element and the action through ForceActionDto's
 * companion serializer made nullable. It records presence in a mask: bit 1 is required, and bit 2
 * decides whether the action is kept or set to null. On output, a null action is skipped unless
 * the encoder is set to write defaults.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.init;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.CompositeEncoder;
import app.syleren.EmptySerializers;
import app.syleren.ForceActionDto;
import app.syleren.GeneratedDescriptor;
import app.syleren.GeneratedSerializer;
import app.syleren.ResponsePayloadDto;
import app.syleren.ValidationException;
import app.syleren.ResultUtil;
import app.syleren.ListFactory;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.BooleanSerializer;

public final class DeviceResetInitResponsePayloadDto$Response422 extends ResponsePayloadDto {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 is null because retry uses the boolean-element methods. Slot 1 is the ForceActionDto
     * serializer, which is wrapped as nullable wherever it is used.
     */
    public static final KSerializer[] serializers = {null, ForceActionDto.Companion.serializer()};
    public final boolean retry;
    public final ForceActionDto forceAction;

    /**
     * Only bit 1 (retry) is required. For example, seen = 1 builds the object with forceAction
     * null, seen = 3 keeps the given action, and seen = 2 throws because retry is missing.
     */
    public DeviceResetInitResponsePayloadDto$Response422(int seen, boolean retry, ForceActionDto forceAction) {
        super();
        if (1 != (seen & 1)) {
            ListFactory.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.retry = retry;
        // With bit 2 clear, the forceAction argument is discarded in favor of null.
        if ((seen & 2) == 0) {
            this.forceAction = null;
        } else {
            this.forceAction = forceAction;
        }
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceResetInitResponsePayloadDto$Response422)) return false;
        DeviceResetInitResponsePayloadDto$Response422 response422 = (DeviceResetInitResponsePayloadDto$Response422) other;
        if (this.retry != response422.retry) return false;
        // The actions are compared by reference with != rather than through Checks.areEqual.
        if (this.forceAction != response422.forceAction) return false;
        return true;
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. A null action
        // adds 0, so retry = true with no action hashes to 1231 * 31 = 38161.
        int result2 = (this.retry ? 1231 : 1237) * 31;
        ForceActionDto action = this.forceAction;
        return result2 + (action == null ? 0 : action.hashCode());
    }

    public String toString() {
        // The label is taken from StringLookup entry 2823.
        return StringLookup.lookup(2823) + this.retry + ", forceAction=" + this.forceAction + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements: "retry" is required, and "forceAction" is flagged optional with true.
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(StringLookup.lookup(937), INSTANCE, 2);
            generatedDescriptor.addElement("retry", false);
            generatedDescriptor.addElement("forceAction", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.INSTANCE;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeviceResetInitResponsePayloadDto$Response422) obj);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, ResultUtil.nullable(serializers[1])};
        }

        @Override
        public DeviceResetInitResponsePayloadDto$Response422 deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            StructuredDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] serializerArr = DeviceResetInitResponsePayloadDto$Response422.serializers;
            ForceActionDto forceAction = null;
            boolean z = true;
            int i = 0;
            // This false is only a placeholder. If index 0 never arrives, bit 1 stays clear and
            // the constructor throws instead of using it.
            boolean retry = false;
            while (z) {
                int decodeCollectionSize = beginStructure.decodeElementIndex(descriptor2);
                if (decodeCollectionSize == -1) {
                    z = false;
                } else if (decodeCollectionSize == 0) {
                    retry = beginStructure.decodeBooleanElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeCollectionSize != 1) {
                    throw new ValidationException(decodeCollectionSize);
                } else {
                    // Decoded as nullable, so an explicit null still sets bit 2, and the
                    // constructor then stores that null.
                    forceAction = (ForceActionDto) beginStructure.decodeNullableSerializableElement(descriptor2, 1, serializerArr[1], forceAction);
                    i |= 2;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new DeviceResetInitResponsePayloadDto$Response422(i, retry, forceAction);
        }

        public void serialize(Encoder encoder, DeviceResetInitResponsePayloadDto$Response422 value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            StructuredEncoder beginStructure = encoder.beginStructure(descriptor2);
            CompositeEncoder compositeEncoder = (CompositeEncoder) beginStructure;
            compositeEncoder.encodeBooleanElement(descriptor2, 0, value.retry);
            // Omitting a null action keeps the output minimal. On reading, the absent element
            // leaves bit 2 clear, which again produces null.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2) || value.forceAction != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, DeviceResetInitResponsePayloadDto$Response422.serializers[1], value.forceAction);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
