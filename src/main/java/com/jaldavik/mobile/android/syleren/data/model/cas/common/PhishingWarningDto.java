/*
 * Holds a warning as an immutable pair of category and text, together with the code that
 * serializes it. The nested $serializer builds one two-element descriptor in its static block. It
 * decodes elements in whatever order the decoder yields them, records each index it sees as a bit
 * in a mask, and passes the mask to the mask-taking constructor, which rejects input that lacks
 * either element. Encoding writes the category through slot 0 of the shared serializers array and
 * the text as a plain string element. Companion.serializer hands out the single $serializer
 * instance.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.ElementEncoder;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PhishingCategoryDto;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.SerializerUtil;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

public final class PhishingWarningDto {

    public static final Companion Companion = new Companion();
    /**
     * Element serializers by index, read by childSerializers and by both directions of
     * $serializer. Slot 0 serializes the category; slot 1 stays null because text is encoded
     * directly as a string.
     */
    public static final KSerializer[] serializers = {PhishingCategoryDto.Companion.serializer(), null};

    /**
     * Warning category.
     */
    public final PhishingCategoryDto category;

    /**
     * Warning text.
     */
    public final String text;

    /**
     * Deserialization constructor; the bits of seen1 mark the decoded fields.
     */
    public PhishingWarningDto(int seen1, PhishingCategoryDto category, String text) {
        // Both elements are required: bit 1 stands for category and bit 2 for text, so the low two
        // bits must equal 3. A payload carrying only a category gives seen1 = 1, and 1 & 3 = 1, so
        // throwMissingField is called.
        if (3 != (seen1 & 3)) {
            ListFactory.throwMissingField(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // The explicit throw ends this path, so the final fields need no assignment even if
            // the call above were to return.
            throw null;
        }
        this.category = category;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PhishingWarningDto)) {
            return false;
        }

        PhishingWarningDto that = (PhishingWarningDto) other;

        // Category is compared by reference, while text goes through Checks.areEqual.
        if (this.category != that.category) {
            return false;
        }

        if (!Checks.areEqual(this.text, that.text)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(category) + hash(text), and dereferences both fields to do so.
        int result = (category.hashCode()) * 31;
        result = (result) + (text.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringLookup.get(2857))
                .append(category).append(", text=")
                .append(text).append(')')
                .toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        /**
         * Assigned once in the static block below, after INSTANCE, because the descriptor is built
         * with INSTANCE.
         */
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtil.EMPTY_SERIALIZERS;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = PhishingWarningDto.serializers;
            return new KSerializer[]{
                    serializers[0],
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public final PhishingWarningDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = PhishingWarningDto.serializers;

            PhishingCategoryDto category = null;
            String text = null;
            boolean running = true;
            int index;
            int seen = 0;

            // Each known index decodes into its local and sets its bit in seen. An index of -1
            // ends the loop, and any other index raises UnknownFieldException.
            while (running) {
                index = input.decodeElementIndex(desc);
                switch (index) {
                    case 0:
                        // The category decoded so far is passed along as the previous value for
                        // this element.
                        category = (PhishingCategoryDto) input.decodeSerializableElement(desc, 0,
                                serializers[0], category);
                        seen |= 1;
                        break;
                    case 1:
                        text = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case -1:
                        running = false;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            // The check for missing elements is left to the constructor, which receives the mask.
            return new PhishingWarningDto(seen, category, text);
        }

        public final void serialize(Encoder encoder, PhishingWarningDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer[] serializers = PhishingWarningDto.serializers;
            ElementEncoder elementOutput =
                    (ElementEncoder) output;
            // Elements are written in descriptor order, category at index 0 and then text at index
            // 1.
            elementOutput.encodeSerializableElement(desc, 0,
                    serializers[0], value.category);
            elementOutput.encodeStringElement(desc, 1, value.text);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload through a cast.
            serialize(encoder, (PhishingWarningDto) value);
        }

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor serialDesc =
                    new PluginGeneratedSerialDescriptor(StringLookup.get(776), INSTANCE, 2);
            // Passing false marks the element as not optional, which matches the required bits
            // checked in the constructor.
            serialDesc.addElement("category", false);
            serialDesc.addElement("text", false);
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
