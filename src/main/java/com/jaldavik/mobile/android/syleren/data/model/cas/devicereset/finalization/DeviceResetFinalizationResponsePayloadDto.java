/*
 * Models the server's reply to device-reset finalization, made up of an optional retry flag and an
 * optional force-action object. Its $serializer decodes both elements by index into a bitmask and
 * passes it to the only constructor shown, which keeps each value only when its bit is set and
 * otherwise stores null. Since neither element is required, any mix of present and absent keys
 * gives an instance. On encoding, a null element is written only when the encoder asks for
 * defaults.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.finalization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.BooleanSerializer;
import app.syleren.Checks;
import app.syleren.ClassDescriptorBuilder;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.ForceActionDto;
import app.syleren.GeneratedSerializer;
import app.syleren.ResultUtil;
import app.syleren.TypeParameterSerializers;
import app.syleren.UnknownFieldException;

public final class DeviceResetFinalizationResponsePayloadDto {
    public static final Companion Companion = new Companion();
    /**
     * Index 1 holds the ForceActionDto serializer shared by childSerializers, deserialize and
     * serialize; index 0 is handled inline.
     */
    public static final KSerializer[] serializers = {null, ForceActionDto.Companion.serializer()};
    /**
     * Null both when the key is absent and when it is present with an explicit null.
     */
    public final Boolean retry;
    public final ForceActionDto forceAction;

    /**
     * No bits are required here: i = 0 gives both fields null, and i = 2 keeps only forceAction.
     */
    public DeviceResetFinalizationResponsePayloadDto(int i, Boolean retry, ForceActionDto forceAction) {
        if ((i & 1) == 0) {
            this.retry = null;
        } else {
            this.retry = retry;
        }
        if ((i & 2) == 0) {
            this.forceAction = null;
        } else {
            this.forceAction = forceAction;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceResetFinalizationResponsePayloadDto)) {
            return false;
        }
        DeviceResetFinalizationResponsePayloadDto deviceResetFinalizationResponsePayloadDto = (DeviceResetFinalizationResponsePayloadDto) obj;
        if (!Checks.areEqual(this.retry, deviceResetFinalizationResponsePayloadDto.retry)) {
            return false;
        }
        // ForceActionDto is compared by identity, which covers two nulls as equal.
        return this.forceAction == deviceResetFinalizationResponsePayloadDto.forceAction;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int forceActionHash;
        Boolean retry = this.retry;
        // Computes retry * 31 + forceAction, with 0 standing in for each null field.
        int retryHash = (retry == null ? 0 : retry.hashCode()) * 31;
        ForceActionDto forceAction = this.forceAction;
        if (forceAction != null) {
            forceActionHash = forceAction.hashCode();
        } else {
            forceActionHash = 0;
        }
        return retryHash + forceActionHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The label text comes from StringLookup, and retry is appended right after it.
        return new StringBuilder(StringLookup.get(2296)).append(this.retry).append(", forceAction=").append(this.forceAction).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Both elements are marked optional, which is why the constructor has no required-bit
            // check.
            ClassDescriptorBuilder parentClass = new ClassDescriptorBuilder(StringLookup.get(1627), INSTANCE, 2);
            parentClass.addElement("retry", true);
            parentClass.addElement("forceAction", true);
            descriptor = parentClass;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return TypeParameterSerializers.EMPTY;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = DeviceResetFinalizationResponsePayloadDto.serializers;
            // Both entries are wrapped as nullable, the second taken from the shared array so it
            // is the same ForceActionDto serializer used in decode and encode.
            return new KSerializer[]{ResultUtil.nullable(BooleanSerializer.INSTANCE), ResultUtil.nullable(elementSerializers[1])};
        }

        @Override
        public final DeviceResetFinalizationResponsePayloadDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = DeviceResetFinalizationResponsePayloadDto.serializers;
            boolean decoding = true;
            Boolean retry = null;
            // Bit 1 records retry and bit 2 records forceAction; the constructor reads these to
            // choose between the decoded value and null.
            int seen = 0;
            ForceActionDto forceAction = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // Decoded as nullable, so an explicit null still sets bit 1 while leaving
                    // retry null.
                    retry = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, retry);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    forceAction = (ForceActionDto) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, elementSerializers[1], forceAction);
                    seen |= 2;
                } else {
                    // Any index outside 0 and 1 cannot be mapped to a field and stops decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // A key that never appears leaves its bit clear, and the constructor turns that into
            // null.
            return new DeviceResetFinalizationResponsePayloadDto(seen, retry, forceAction);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DeviceResetFinalizationResponsePayloadDto deviceResetFinalizationResponsePayloadDto) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(deviceResetFinalizationResponsePayloadDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            DeviceResetFinalizationResponsePayloadDto.Companion companion = DeviceResetFinalizationResponsePayloadDto.Companion;
            // A null retry is left out of the output unless the encoder is set to write default
            // values.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || deviceResetFinalizationResponsePayloadDto.retry != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, deviceResetFinalizationResponsePayloadDto.retry);
            }
            // The same rule applies to forceAction, using the shared serializer at index 1.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || deviceResetFinalizationResponsePayloadDto.forceAction != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, DeviceResetFinalizationResponsePayloadDto.serializers[1], deviceResetFinalizationResponsePayloadDto.forceAction);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value and delegates to the typed overload above.
            serialize(encoder, (DeviceResetFinalizationResponsePayloadDto) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
