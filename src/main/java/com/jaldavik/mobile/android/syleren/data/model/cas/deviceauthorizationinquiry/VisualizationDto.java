/*
 * Maps a visualization, made of a required headline and an optional list of detail entries,
 * between its serialized form and a value object. A static array of child serializers holds the
 * list serializer for VisualizationDetailDto, and both deserialize and serialize read it from
 * there. Decoding records which elements appeared as bits, and the constructor requires the
 * headline bit and stores null for details when its bit is unset. Encoding leaves out a null
 * details list unless the encoder asks for defaults.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationinquiry;

import java.util.List;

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
import app.syleren.ListSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.SerializerUtil;
import app.syleren.StringSerializer;
import app.syleren.StructuredEncoder;
import app.syleren.UnknownIndexException;

public final class VisualizationDto {
    public static final Companion Companion = new Companion();
    /**
     * This array is indexed like the descriptor. Index 0 is null because the headline uses the
     * string serializer directly.
     */
    public static final KSerializer[] $childSerializers;
    public final List<VisualizationDetailDto> details;
    public final String headline;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // seen0 holds one bit per property found in the input; details (bit 2) is optional
    public VisualizationDto(int seen0, String headline, List<VisualizationDetailDto> details) {
        // Only bit 1 (headline) is required. For example, seen0 = 2 gives 2 & 1 = 0, so the
        // exception is raised even though details is present. seen0 = 1 passes and leaves details
        // null.
        if (1 != (seen0 & 1)) {
            ResultUtil.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.headline = headline;
        // Without bit 2 the argument is ignored, so an absent list becomes null, not an empty
        // list.
        if ((seen0 & 2) == 0) {
            this.details = null;
        } else {
            this.details = details;
        }
    }

    static {
        // This runs during class initialization, before $serializer reads entry 1 of the array.
        KSerializer[] serializers = new KSerializer[2];
        serializers[0] = null;
        serializers[1] = new ListSerializer(VisualizationDetailDto.$serializer.INSTANCE, 0);
        $childSerializers = serializers;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(22), INSTANCE, 2);
            pluginDescriptor.addElement("headline", false);
            pluginDescriptor.addElement("details", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The list serializer is wrapped with nullable, so the details element may carry an
            // explicit null.
            KSerializer list = VisualizationDto.$childSerializers[1];
            return new KSerializer[]{StringSerializer.INSTANCE, SerializerUtil.nullable(list)};
        }

        @Override
        public final VisualizationDto deserialize(Decoder decoder) {
            int index;
            Checks.checkNotNullParameter(decoder, "decoder");
            // The shared array is read once, so the list element is decoded with the same
            // serializer that serialize uses.
            KSerializer[] childSerializers = VisualizationDto.$childSerializers;
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder it = decoder.beginStructure(descriptor);
            String headline = null;
            List<VisualizationDetailDto> details = null;
            boolean decoding = true;
            int i = 0;
            while (decoding) {
                index = it.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        headline = it.decodeStringElement(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        // The list decoded so far is passed as the previous value. An explicit
                        // null here still sets bit 2 and yields a null list.
                        details = (List) it.decodeNullableSerializableElement(descriptor, 1, childSerializers[1], details);
                        i |= 2;
                        break;
                    default:
                        throw new UnknownIndexException(index);
                }
            }
            it.endStructure(descriptor);
            return new VisualizationDto(i, headline, details);
        }

        public final void serialize(Encoder encoder, VisualizationDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            StructuredEncoder cb = (StructuredEncoder) composite;
            cb.encodeStringElement(descriptor, 0, value.headline);
            // A null list is skipped unless shouldEncodeElementDefault returns true. A skipped
            // list reads back as null through the constructor's bit check.
            if (cb.shouldEncodeElementDefault(descriptor) || value.details != null) {
                cb.encodeNullableSerializableElement(descriptor, 1, VisualizationDto.$childSerializers[1], value.details);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (VisualizationDto) o);
        }
    }

    @Override
    public final int hashCode() {
        // The headline hash is multiplied by 31, and the details list adds its own hash, or 0 when
        // null.
        int result = this.headline.hashCode() * 31;
        List<VisualizationDetailDto> list = this.details;
        return result + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        // The prefix text comes from StringLookup, followed by the headline and then the details
        // list in its own toString form.
        return StringLookup.lookup(672) + this.headline + ", details=" + this.details + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisualizationDto)) {
            return false;
        }
        VisualizationDto visualizationDto = (VisualizationDto) other;
        // The details are compared as whole lists, so two objects are equal only if their detail
        // entries match in order.
        if (!Checks.areEqual(this.headline, visualizationDto.headline)) {
            return false;
        }
        return Checks.areEqual(this.details, visualizationDto.details);
    }
}
