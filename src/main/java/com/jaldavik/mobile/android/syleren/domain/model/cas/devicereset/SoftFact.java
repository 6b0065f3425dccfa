/*
 * Holds a question with its id, help text and pattern, all required strings, together with its
 * serializer. The public constructor rejects nulls through Checks.checkParamNotNull. The mask
 * constructor used by deserialize demands that all four elements were read. serialize writes the
 * four strings in index order with no optional handling, so every field appears in the output.
 */
package com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.CompositeEncoder;
import app.syleren.DescriptorBuilder;
import app.syleren.ElementEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.MessageFormat;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.ValidationException;

public final class SoftFact {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String question;
    public final String helpText;
    public final String pattern;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SoftFact)) {
                return false;
            }

            SoftFact otherFact = (SoftFact) obj;
            // Fields are compared with Checks.areEqual in declaration order, and the method stops
            // at the first mismatch; identity returns true without comparing.
            if (!Checks.areEqual(this.id, otherFact.id)) {
                return false;
            } else if (!Checks.areEqual(this.question, otherFact.question)) {
                return false;
            } else if (!Checks.areEqual(this.helpText, otherFact.helpText)) {
                return false;
            } else {
                return Checks.areEqual(this.pattern, otherFact.pattern);
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The first step multiplies id's hash by 31. pattern's hash is added last with no further
        // multiply, so the last field carries weight 1. No field is checked for null here.
        int result = this.id.hashCode() * 31;
        result = MessageFormat.addHash(this.question, result, 31);
        result = MessageFormat.addHash(this.helpText, result, 31);
        return this.pattern.hashCode() + result;
    }

    @Override
    public final String toString() {
        return CallbackUtil.appendAndBuild(new StringBuilder("SoftFact(id=").append(this.id).append(", question=").append(this.question).append(", helpText=")
                .append(this.helpText).append(", pattern="), this.pattern, ")");
    }

    public SoftFact(String id, String question, String helpText, String pattern) {
        // All four parameters are checked before any field is set. The message for id comes from
        // StringLookup rather than a literal.
        Checks.checkParamNotNull(id, StringLookup.lookup(1554));
        Checks.checkParamNotNull(question, "question");
        Checks.checkParamNotNull(helpText, "helpText");
        Checks.checkParamNotNull(pattern, "pattern");
        this.id = id;
        this.question = question;
        this.helpText = helpText;
        this.pattern = pattern;
    }

    public SoftFact(int seen, String id, String question, String helpText, String pattern) {
        // all four fields are required
        if ((seen & 15) == 15) {
            this.id = id;
            this.question = question;
            this.helpText = helpText;
            this.pattern = pattern;
        } else {
            // Passes seen, the required mask 15 and the descriptor for the missing-field report;
            // construction does not complete on this branch.
            ListFactory.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Each of the four elements is added with false, matching the mask constructor's
            // requirement that all be present.
            DescriptorBuilder builder = new DescriptorBuilder(StringLookup.lookup(1551), INSTANCE, 4);
            builder.addElement("id", false);
            builder.addElement("question", false);
            builder.addElement("helpText", false);
            builder.addElement("pattern", false);
            descriptor = builder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // All four slots share the plain string serializer with no nullable wrapper, since
            // every element is a required string.
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            return serializers;
        }

        @Override
        public final SoftFact deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String id = null;
            String question = null;
            String helpText = null;
            String pattern = null;
            boolean reading = true;

            // Each index reads a string and sets its bit, and -1 ends the loop. Repeated indices
            // overwrite the earlier value, and an index above 3 throws ValidationException.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        question = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        helpText = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        pattern = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        throw new ValidationException(index);
                }
            }

            input.endStructure(descriptor);
            // The mask constructor rejects the result unless all four bits were set.
            return new SoftFact(seen, id, question, helpText, pattern);
        }

        public final void serialize(Encoder encoder, SoftFact value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes the four strings in index order through the ElementEncoder cast, with no
            // default or null skipping.
            ElementEncoder elementEncoder = (ElementEncoder) output;
            elementEncoder.encodeStringElement(descriptor, 0, value.id);
            elementEncoder.encodeStringElement(descriptor, 1, value.question);
            elementEncoder.encodeStringElement(descriptor, 2, value.helpText);
            elementEncoder.encodeStringElement(descriptor, 3, value.pattern);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value that is not a SoftFact fails the cast with
            // ClassCastException.
            serialize(encoder, (SoftFact) value);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
