/*
 * Wraps a single required targetBLZ string from a response, with its serializer. The descriptor
 * has one non-optional element; deserialize reads it into a local, sets seenFields, and the
 * mask-taking constructor throws when targetBLZ never appeared. That constructor is the only one,
 * and it is what deserialize calls. serialize writes targetBLZ as element 0, and equals and
 * hashCode depend on that one value.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.StructuredEncoderImpl;
import app.syleren.ValidationException;

public final class CasFusionResponseDto {

    public static final Companion Companion = new Companion();

    /**
     * The only element, at index 0; required by the descriptor and the mask check.
     */
    public final String targetBLZ;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; bit n of seenFields marks element n as decoded.
    public CasFusionResponseDto(int seenFields, String targetBLZ) {
        // Example: an empty object leaves seenFields 0, and 0 & 1 is not 1, so decoding fails
        // before any field is set.
        if (1 != (seenFields & 1)) {
            ListFactory.throwMissingField(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Receives whatever deserialize decoded; with bit 0 set that is the result of
        // decodeStringElement.
        this.targetBLZ = targetBLZ;
    }

    @Override
    public final String toString() {
        return CallbackUtil.appendAndClose(new StringBuilder(StringLookup.lookup(2626)), this.targetBLZ, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CasFusionResponseDto)) {
            return false;
        }
        if (Checks.areEqual(this.targetBLZ, ((CasFusionResponseDto) other).targetBLZ)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Dereferences targetBLZ directly and so presumes a non-null value.
        return this.targetBLZ.hashCode();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(1585), INSTANCE, 1);
            // false marks the element as required, which agrees with the constructor's mask check.
            pluginGeneratedSerialDescriptor.addElement("targetBLZ", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final CasFusionResponseDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredDecoder beginStructure = decoder.beginStructure(descriptor);
            String targetBLZ = null;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                // The loop ends on -1; any index other than 0 raises ValidationException.
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    targetBLZ = beginStructure.decodeStringElement(descriptor, 0);
                    // Plain assignment is enough for a single element; a repeated targetBLZ
                    // overwrites the earlier one.
                    seenFields = 1;
                } else {
                    throw new ValidationException(index);
                }
            }
            beginStructure.endStructure(descriptor);
            return new CasFusionResponseDto(seenFields, targetBLZ);
        }

        public final void serialize(Encoder encoder, CasFusionResponseDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            // Cast to StructuredEncoderImpl for the string write; other encoder implementations
            // fail with ClassCastException.
            StructuredEncoder beginStructure = encoder.beginStructure(descriptor);
            ((StructuredEncoderImpl) beginStructure).encodeStringElement(descriptor, 0, value.targetBLZ);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of another type fails with ClassCastException.
            serialize(encoder, (CasFusionResponseDto) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A single non-nullable serializer, in line with decodeStringElement.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
