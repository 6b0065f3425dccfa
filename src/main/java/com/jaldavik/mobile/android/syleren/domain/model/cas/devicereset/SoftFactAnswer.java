/*
 * Pairs an id with an answer string and serializes them as two required elements. deserialize
 * records each element in a two-bit mask, and the mask constructor fails unless both appeared.
 * serialize writes both strings on every call, and equals, hashCode and toString each use both
 * fields.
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
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.ValidationException;

public final class SoftFactAnswer {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String answer;

    /**
     * Assigns both fields exactly as given, with no parameter checks.
     */
    public SoftFactAnswer(String id, String answer) {
        this.id = id;
        this.answer = answer;
    }

    public SoftFactAnswer(int seen, String id, String answer) {
        // both fields are required
        if ((seen & 3) == 3) {
            this.id = id;
            this.answer = answer;
        } else {
            // Passes seen, the required mask 3 and the descriptor for the missing-field report;
            // construction does not complete on this branch.
            ListFactory.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true. Otherwise both fields must match through Checks.areEqual, with id
        // checked first.
        if (this != obj) {
            if (!(obj instanceof SoftFactAnswer)) {
                return false;
            }

            SoftFactAnswer otherAnswer = (SoftFactAnswer) obj;
            if (!Checks.areEqual(this.id, otherAnswer.id)) {
                return false;
            } else {
                return Checks.areEqual(this.answer, otherAnswer.answer);
            }
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        // The opening text comes from StringLookup. appendAndBuild finishes the string with answer
        // and the closing parenthesis.
        return CallbackUtil.appendAndBuild(new StringBuilder(StringLookup.lookup(681)).append(this.id).append(", answer="), this.answer, ")");
    }

    @Override
    public final int hashCode() {
        // Computes id.hashCode()*31 + answer.hashCode(). For example, hashes 2 and 5 give 67.
        return this.answer.hashCode() + this.id.hashCode() * 31;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements, both added with false, matching the required mask 3.
            DescriptorBuilder builder = new DescriptorBuilder(StringLookup.lookup(2160), INSTANCE, 2);
            builder.addElement("id", false);
            builder.addElement("answer", false);
            descriptor = builder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // The chained assignment puts the same string serializer into both slots.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SoftFactAnswer deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredDecoder input = decoder.beginStructure(descriptor);
            String id = null;
            boolean reading = true;
            int seen = 0;
            String answer = null;

            // Each index reads a string and sets its bit, and -1 ends the loop. Any index other
            // than 0 or 1 throws ValidationException.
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
                        answer = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new ValidationException(index);
                }
            }

            input.endStructure(descriptor);
            // The mask constructor rejects the object unless both id and answer were read.
            return new SoftFactAnswer(seen, id, answer);
        }

        public final void serialize(Encoder encoder, SoftFactAnswer value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes id then answer in index order through the ElementEncoder cast, with no null
            // or default checks.
            ElementEncoder elementEncoder = (ElementEncoder) output;
            elementEncoder.encodeStringElement(descriptor, 0, value.id);
            elementEncoder.encodeStringElement(descriptor, 1, value.answer);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value that is not a SoftFactAnswer fails the cast with
            // ClassCastException.
            serialize(encoder, (SoftFactAnswer) value);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
