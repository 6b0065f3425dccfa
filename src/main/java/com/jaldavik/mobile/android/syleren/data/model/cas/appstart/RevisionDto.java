/*
 * Holds a revision string with a list of feature entries and converts it to and from a structured
 * format through the nested $serializer singleton. The static $childSerializers array supplies the
 * list serializer, built from the FeatureDto serializer. childSerializers, deserialize and
 * serialize all read it, so index 1 uses the same element serializer everywhere. Decoding records
 * each property read as a bit in a mask, and the constructor builds the object only when both bits
 * are set.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.appstart;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.ClassSerializer;
import app.syleren.ElementEncoder;
import app.syleren.ElementListSerializer;
import app.syleren.GeneratedDescriptor;
import app.syleren.ListFactory;
import app.syleren.SerializerArrays;
import app.syleren.StringValueSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class RevisionDto {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position; slot 0 stays null because the revision uses
     * StringValueSerializer directly, and slot 1 holds the serializer for the list of FeatureDto
     * entries.
     */
    public static final KSerializer[] $childSerializers = {null, new ElementListSerializer(FeatureDto.$serializer.INSTANCE, 0)};
    public final String revision;
    public final List featureSet;

    /**
     * Bit 1 marks revision and bit 2 marks featureSet; for example a payload carrying only
     * featureSet gives seen = 2, and 2 & 3 = 2 differs from 3, so construction stops in
     * throwMissingFields.
     */
    public RevisionDto(int seen, String revision, List featureSet) {
        // Both properties are required
        if (3 != (seen & 3)) {
            ListFactory.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.revision = revision;
        this.featureSet = featureSet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RevisionDto)) {
            return false;
        }
        RevisionDto dto = (RevisionDto) other;
        String revision = dto.revision;

        // Both properties go through Checks.areEqual; the entries in featureSet are FeatureDto
        // objects, whose equals compares feature, href and active.
        if (!Checks.areEqual(this.revision, revision)) {
            return false;
        }
        if (!Checks.areEqual(this.featureSet, dto.featureSet)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a revision hashing to 2 and a list hashing to 5 give 2 * 31 + 5 = 67.
        int i = this.revision.hashCode() * 31;

        return this.featureSet.hashCode() + i;
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringLookup.get(371)).append(this.revision).append(", featureSet=")
                .append(this.featureSet).append(")").toString();
    }

    public static final class $serializer implements ClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The revision property is read and written under the element name revisionCAS rather
            // than revision, so renaming this element changes the key the data must carry.
            GeneratedDescriptor generated = new GeneratedDescriptor(StringLookup.get(2918), INSTANCE, 2);
            generated.addElement("revisionCAS", false);
            generated.addElement("featureSet", false);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 1 of the shared array is reported here, so this is the same serializer object
            // that deserialize and serialize use.
            KSerializer featureSetSerializer = RevisionDto.$childSerializers[1];
            return new KSerializer[]{StringValueSerializer.INSTANCE, featureSetSerializer};
        }

        @Override
        public final RevisionDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredDecoder structure = decoder.beginStructure(descriptor);
            KSerializer[] serializers = RevisionDto.$childSerializers;
            String revision = null;
            // The loop ends when decodeElementIndex returns -1; indices 0 and 1 may arrive in
            // either order, and any other index throws ValidationException.
            int reading = 1;
            // Bit mask of the properties read so far
            int seen = 0;
            List featureSet = null;
            while (reading != 0) {
                int index = structure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new ValidationException(index);
                        }
                        // The list decoded so far is passed as the previous value, which is null
                        // the first time index 1 appears.
                        featureSet = (List) structure.decodeSerializableElement(descriptor, 1, serializers[1], featureSet);
                        seen |= 2;
                        continue;
                    }
                    revision = structure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            structure.endStructure(descriptor);
            // A missing element leaves its local null, but the constructor throws before storing
            // it because the matching bit is absent.
            return new RevisionDto(seen, revision, featureSet);
        }

        public final void serialize(Encoder encoder, RevisionDto value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredEncoder structure = encoder.beginStructure(descriptor);
            ElementEncoder elementEncoder = (ElementEncoder) structure;
            elementEncoder.encodeStringElement(descriptor, 0, value.revision);
            // revision is written before featureSet, in the order of descriptor indices 0 and 1.
            elementEncoder.encodeSerializableElement(descriptor, 1, RevisionDto.$childSerializers[1], value.featureSet);
            structure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; an argument that is not a RevisionDto fails
            // the cast.
            serialize(encoder, (RevisionDto) o);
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
