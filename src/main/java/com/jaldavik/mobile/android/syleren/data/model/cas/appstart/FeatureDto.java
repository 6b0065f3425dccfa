/*
 * Holds one feature entry made of a feature type, an href string and an active flag, and converts
 * it to and from a structured format through the nested $serializer singleton. Decoding walks the
 * element indices the decoder reports and records each property read as a bit in a mask. The
 * constructor rejects the object unless all three bits are set. Encoding writes the three
 * properties at indices 0, 1 and 2, the order the descriptor declares.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.appstart;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.BooleanValueSerializer;
import app.syleren.Checks;
import app.syleren.ClassSerializer;
import app.syleren.ElementEncoder;
import app.syleren.FeatureTypeSerializer;
import app.syleren.GeneratedDescriptor;
import app.syleren.ListFactory;
import app.syleren.MessageFormat;
import app.syleren.SerializerArrays;
import app.syleren.StringValueSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class FeatureDto {
    public static final Companion Companion = new Companion();
    public final FeatureTypeDto feature;
    public final String href;
    public final boolean active;

    /**
     * Bit 1 marks feature, bit 2 href and bit 4 active, so 7 means all were read; for example seen
     * = 5 (feature and active, no href) gives 5 & 7 = 5, fails the check and passes the mask, the
     * required mask 7 and the descriptor to throwMissingFields.
     */
    public FeatureDto(int seen, FeatureTypeDto feature, String href, boolean active) {
        // All three properties are required
        if (7 != (seen & 7)) {
            ListFactory.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.feature = feature;
        this.href = href;
        this.active = active;
    }

    @Override
    public final int hashCode() {
        // Properties are folded in declaration order with multiplier 31, and the boolean adds 1231
        // or 1237, the values Boolean.hashCode uses.
        int i = feature.hashCode() * 31;
        return MessageFormat.mixHash(href, i, 31) + (active ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeatureDto)) {
            return false;
        }
        FeatureDto dto = (FeatureDto) o;
        FeatureTypeDto feature = dto.feature;
        // Enum constants are singletons, so comparing feature by identity is enough.
        if (this.feature != feature) {
            return false;
        }
        if (!Checks.areEqual(href, dto.href)) {
            return false;
        }
        return active == dto.active;
    }

    @Override
    public final String toString() {
        // The prefix comes from a lookup table, and the remaining properties follow in declaration
        // order.
        return new StringBuilder(StringLookup.get(2365)).append(feature).append(", href=").append(href)
                .append(", active=").append(active).append(")").toString();
    }

    public static final class $serializer implements ClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // These indices are what deserialize switches on and serialize writes, so reordering
            // them needs matching changes in both methods and in the constructor's bit mask.
            GeneratedDescriptor generated = new GeneratedDescriptor(StringLookup.get(1340), INSTANCE, 3);
            generated.addElement("feature", false);
            generated.addElement("href", false);
            generated.addElement("active", false);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor indices: 0 feature type, 1 href string, 2 active
            // boolean.
            return new KSerializer[]{FeatureTypeSerializer.INSTANCE, StringValueSerializer.INSTANCE,
                    BooleanValueSerializer.INSTANCE};
        }

        @Override
        public final FeatureDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredDecoder structure = decoder.beginStructure(descriptor);
            FeatureTypeDto feature = null;
            // reading drops to 0 once decodeElementIndex returns -1; elements may arrive in any
            // order.
            int reading = 1;
            // Bit mask of the properties read so far
            int seen = 0;
            boolean active = false;
            String href = null;
            while (reading != 0) {
                int index = structure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index outside 0..2 is rejected rather than skipped.
                                throw new ValidationException(index);
                            }
                            active = structure.decodeBooleanElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        href = structure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    // The feature decoded so far is passed as the previous value, null unless
                    // index 0 appeared before.
                    feature = (FeatureTypeDto) structure.decodeSerializableElement(descriptor, 0,
                            FeatureTypeSerializer.INSTANCE, feature);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            structure.endStructure(descriptor);
            // A missing element leaves its local at null or false, but the constructor throws
            // before storing it because its bit is absent.
            return new FeatureDto(seen, feature, href, active);
        }

        public final void serialize(Encoder encoder, FeatureDto value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredEncoder structure = encoder.beginStructure(descriptor);
            FeatureTypeSerializer typeSerializer = FeatureTypeSerializer.INSTANCE;
            ElementEncoder elementEncoder = (ElementEncoder) structure;
            // All three elements are written unconditionally, which is what the constructor
            // demands on the way back in.
            elementEncoder.encodeSerializableElement(descriptor, 0, typeSerializer, value.feature);
            elementEncoder.encodeStringElement(descriptor, 1, value.href);
            elementEncoder.encodeBooleanElement(descriptor, 2, value.active);
            structure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; an argument that is not a FeatureDto fails
            // the cast.
            serialize(encoder, (FeatureDto) o);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
