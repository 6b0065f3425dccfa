/*
 * Maps a single detail of a visualization between its serialized form and a value object with two
 * required strings. The nested $serializer's deserialize collects both elements in any order and
 * records each one as a bit, and the constructor checks those bits. serialize always writes both
 * elements, and equals, hashCode and toString use both fields.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationinquiry;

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
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StructuredEncoder;
import app.syleren.UnknownIndexException;

public final class VisualizationDetailDto {
    public static final Companion Companion = new Companion();
    public final String label;
    public final String value;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // seen0 holds one bit per property found in the input; both are required
    public VisualizationDetailDto(int seen0, String label, String value) {
        // The mask 3 requires bit 1 (label) and bit 2 (value). For example, seen0 = 1 means value
        // never appeared, so 1 & 3 = 1 differs from 3 and the missing-field exception is raised.
        // seen0 = 3 passes.
        if (3 != (seen0 & 3)) {
            ResultUtil.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.label = label;
        this.value = value;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        private $serializer() {
        }

        static {
            // The two elements are added in this order, so label has index 0 and value has index
            // 1. Both are flagged non-optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(353), INSTANCE, 2);
            pluginDescriptor.addElement("label", false);
            pluginDescriptor.addElement("value", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both entries are string serializers, in the same index order as the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final VisualizationDetailDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder it = decoder.beginStructure(descriptor);
            String label = null;
            String value = null;
            boolean decoding = true;
            int i = 0;
            while (decoding) {
                // The loop ends when -1 comes back. A repeated key overwrites the earlier string
                // and leaves the bit set.
                int index = it.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        label = it.decodeStringElement(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        value = it.decodeStringElement(descriptor, 1);
                        i |= 2;
                        break;
                    default:
                        throw new UnknownIndexException(index);
                }
            }
            it.endStructure(descriptor);
            // If either element was absent, its local stays null and its bit stays clear, so the
            // constructor rejects it.
            return new VisualizationDetailDto(i, label, value);
        }

        public final void serialize(Encoder encoder, VisualizationDetailDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            StructuredEncoder cb = (StructuredEncoder) composite;
            // Both elements are written unconditionally because neither one is optional.
            cb.encodeStringElement(descriptor, 0, value.label);
            cb.encodeStringElement(descriptor, 1, value.value);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This bridge casts to VisualizationDetailDto, so any other object type throws
            // ClassCastException.
            serialize(encoder, (VisualizationDetailDto) o);
        }
    }

    @Override
    public final int hashCode() {
        // hashCode is called on both fields directly, so this relies on label and value being
        // non-null, which the deserializer path provides.
        return (this.label.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix text comes from StringLookup, followed by the label and value.
        return StringLookup.lookup(2287) + this.label + ", value=" + this.value + ')';
    }

    @Override
    public final boolean equals(Object other) {
        // The object is equal only to another VisualizationDetailDto with the same label and
        // value.
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisualizationDetailDto)) {
            return false;
        }
        VisualizationDetailDto visualizationDetailDto = (VisualizationDetailDto) other;
        if (!Checks.areEqual(this.label, visualizationDetailDto.label)) {
            return false;
        }
        return Checks.areEqual(this.value, visualizationDetailDto.value);
    }
}
