/*
 * Holds one label/value pair of a CAS visualization and carries its own serializer for the
 * kotlinx.serialization framework. The serializer's descriptor lists the two string elements in
 * order, label then value. Decoding collects whichever elements arrive into local variables and
 * sets one bit per field in a mask. The decoding constructor then rejects the result unless both
 * bits are set. The companion hands out the single serializer instance, and equals, hashCode and
 * toString compare, hash and print both fields.
 */
package com.jaldavik.mobile.android.syleren.persistence.entities.cas;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.ClassSerialDescriptorBuilder;
import app.syleren.ElementEncoder;
import app.syleren.NoTypeParameters;
import app.syleren.PluginSerializer;
import app.syleren.SerializationErrors;
import app.syleren.StringBuilderUtil;
import app.syleren.StringSerializer;
import app.syleren.StructureEncoder;
import app.syleren.StructuredDecoder;
import app.syleren.ValidationException;

/**
 * A label/value detail of a CAS visualization.
 */
public final class CasVisualizationDetailsEntity {
    /**
     * Shared entry point for callers that need the serializer without referring to the nested
     * serializer class.
     */
    public static final Companion Companion = new Companion();
    /**
     * The label of the detail.
     */
    public final String label;
    /**
     * The value of the detail.
     */
    public final String value;

    /**
     * Constructor used by the generated serializer; fails if a required field was not decoded.
     *
     * @param seenFields Bit mask of the decoded fields.
     * @param label      The label of the detail.
     * @param value      The value of the detail.
     */
    public CasVisualizationDetailsEntity(final int seenFields, final String label, final String value) {
        // Bit 1 marks label and bit 2 marks value, so 3 means both were decoded; a mask of 1
        // (label only) gives 1 & 3 = 1, which takes the failure branch.
        if (3 != (seenFields & 3)) {
            SerializationErrors.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // If the error helper ever returns, this throws a NullPointerException, so an instance
            // with missing fields is never completed.
            throw null;
        }
        this.label = label;
        this.value = value;
    }

    /**
     * Creates a new instance.
     *
     * @param label The label of the detail.
     * @param value The value of the detail.
     */
    public CasVisualizationDetailsEntity(final String label, final String value) {
        // The public constructor rejects nulls up front, whereas the decoding constructor relies
        // on the field mask instead.
        Checks.checkNotNullParameter(label, StringLookup.get(410));
        Checks.checkNotNullParameter(value, "value");

        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CasVisualizationDetailsEntity)) {
            return false;
        }
        final CasVisualizationDetailsEntity that = (CasVisualizationDetailsEntity) o;
        return Checks.areEqual(this.label, that.label) && Checks.areEqual(this.value, that.value);
    }

    @Override
    public int hashCode() {
        // Combines both hashes as 31 * label + value; for label "a" (97) and value "b" (98) that
        // is 31 * 97 + 98 = 3105, and equal objects get equal hashes because equals compares the
        // same two fields.
        int result = this.label.hashCode();
        // noinspection MagicNumber
        result = 31 * result + this.value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Produces text of the form CasVisualizationDetailsEntity(label=a, value=b).
        return StringBuilderUtil.appendToString(new StringBuilder("CasVisualizationDetailsEntity(label=").append(this.label).append(", value="), this.value, ")");
    }

    /**
     * Serializer for {@link CasVisualizationDetailsEntity}.
     */
    public static final class $serializer implements PluginSerializer {
        /**
         * Instance.
         */
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Descriptor.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The builder is sized for two elements, and the order of the addElement calls below
            // fixes element indices 0 and 1.
            final ClassSerialDescriptorBuilder serialDescriptor = new ClassSerialDescriptorBuilder(StringLookup.get(973), INSTANCE, 2);
            // Neither element is optional, which matches the constructor's demand that both mask
            // bits be set.
            serialDescriptor.addElement("label", false);
            serialDescriptor.addElement("value", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer per element, in the same index order as the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final CasVisualizationDetailsEntity deserialize(final Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");

            final SerialDescriptor desc = getDescriptor();
            final StructuredDecoder dec = decoder.beginStructure(desc);
            String label2 = null;
            int bitmask0 = 0;
            String value2 = null;
            boolean input = true;
            // Elements may arrive in any order; for input value then label the loop sees 1, then
            // 0, then -1, ending with a mask of 3.
            while (input) {
                final int i = dec.decodeElementIndex(desc);
                switch (i) {
                    // The decoder signals that no elements remain with -1.
                    case -1:
                        input = false;
                        break;
                    case 0:
                        label2 = dec.decodeStringElement(desc, 0);
                        bitmask0 |= 0x00000001;
                        break;
                    case 1:
                        value2 = dec.decodeStringElement(desc, 1);
                        bitmask0 |= 0x00000002;
                        break;
                    default:
                        // Any index other than 0 or 1 aborts decoding rather than skipping the
                        // element.
                        throw new ValidationException(i);
                }
            }

            // The structure is closed before the object is built, so a failure in the constructor
            // happens after the whole input was consumed.
            dec.endStructure(desc);
            final String label = label2;
            final String value = value2;

            // A field never seen stays null here, and the mask check in the constructor then
            // raises the missing-field error instead of storing it.
            return new CasVisualizationDetailsEntity(bitmask0, label, value);
        }

        public final void serialize(final Encoder encoder, final CasVisualizationDetailsEntity obj) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(obj, "value");

            final SerialDescriptor desc = getDescriptor();
            final StructureEncoder output = encoder.beginStructure(desc);
            final CasVisualizationDetailsEntity self = obj;
            final ElementEncoder output1 = (ElementEncoder) output;
            // Writes label at index 0 and value at index 1, matching the order in which
            // deserialize expects them.
            output1.encodeStringElement(desc, 0, self.label);
            output1.encodeStringElement(desc, 1, self.value);
            output.endStructure(desc);
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            // Bridges the untyped interface method to the typed one; a value of any other type
            // fails the cast with ClassCastException.
            serialize(encoder, (CasVisualizationDetailsEntity) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The entity has no type parameters, so there are no argument serializers to report.
            return NoTypeParameters.EMPTY;
        }

        /**
         * Private constructor.
         */
        private $serializer() {
        }
    }

    /**
     * Companion object.
     */
    public static final class Companion {
        /**
         * Returns the serializer for {@link CasVisualizationDetailsEntity}.
         *
         * @return The serializer.
         */
        public final KSerializer serializer() {
            // Always returns the same singleton, so every caller shares one descriptor.
            return $serializer.INSTANCE;
        }
    }
}
