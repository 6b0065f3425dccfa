/*
 * Describes one soft fact, made of an id, a question, help text and a pattern, and converts it to
 * and from structured form through the nested $serializer. All four elements are required strings,
 * ordered id, question, helpText, pattern in the descriptor, and serialize writes them in that
 * order. deserialize sets one bit per element it sees (1, 2, 4, 8), and the mask-taking
 * constructor demands all four, so a payload missing any one fails with a missing-field error. The
 * four-string public constructor skips both the mask check and any null check.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicereset;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.CompositeEncoderImpl;
import app.syleren.EmptyArrays;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.MessageFormat;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

public final class SoftFactDto {
    public static final Companion Companion = new Companion();
    public final String helpText;
    public final String pattern;
    public final String question;
    /**
     * Serialized under the element name id, not its field name.
     */
    public final String softFactId;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 4 must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(552), serializer, 4);
            // The order of these calls fixes the indices 0 to 3 that deserialize switches on and
            // serialize writes with.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("question", false);
            generatedDescriptor.addElement("helpText", false);
            generatedDescriptor.addElement("pattern", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override // app.syleren.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, four in all, matching the descriptor count.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SoftFactDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean decoding = true;
            String id = null;
            String question = null;
            // Bit mask of elements seen: 1 id, 2 question, 4 helpText, 8 pattern.
            int i = 0;
            String helpText = null;
            String pattern = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // A repeated element is read again, and the last value replaces the earlier
                    // one.
                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    question = compositeDecoder.decodeStringElement(descriptor, 1);
                    i |= 2;
                } else if (index == 2) {
                    helpText = compositeDecoder.decodeStringElement(descriptor, 2);
                    i |= 4;
                } else {
                    if (index != 3) {
                        // Any index other than -1 or 0 to 3 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    pattern = compositeDecoder.decodeStringElement(descriptor, 3);
                    i |= 8;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // If pattern is missing, i is 1 | 2 | 4 = 7; 7 & 15 = 7, which is not 15, so the
            // constructor raises the missing-field error.
            return new SoftFactDto(i, id, question, helpText, pattern);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY;
        }

        public final void serialize(Encoder encoder, SoftFactDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            CompositeEncoderImpl encoderImpl = (CompositeEncoderImpl) compositeEncoder;
            // Writes all four elements unconditionally in index order, since none is optional.
            encoderImpl.encodeStringElement(descriptor, 0, value.softFactId);
            encoderImpl.encodeStringElement(descriptor, 1, value.question);
            encoderImpl.encodeStringElement(descriptor, 2, value.helpText);
            encoderImpl.encodeStringElement(descriptor, 3, value.pattern);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SoftFactDto) o);
        }
    }

    public SoftFactDto(int i, String softFactId, String question, String helpText, String pattern) {
        // 15 is the sum of all four bits, so every element must have been seen.
        if (15 != (i & 15)) {
            ListFactory.throwMissingField(i, 15, $serializer.INSTANCE.getDescriptor());
            // If throwMissingField returns, this throw null still stops construction, with a
            // NullPointerException.
            throw null;
        }
        this.softFactId = softFactId;
        this.question = question;
        this.helpText = helpText;
        this.pattern = pattern;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SoftFactDto)) {
            return false;
        }
        SoftFactDto softFactDto = (SoftFactDto) other;
        // All four fields are compared in descriptor order; comparison stops at the first
        // mismatch.
        return Checks.areEqual(this.softFactId, softFactDto.softFactId) && Checks.areEqual(this.question, softFactDto.question) && Checks.areEqual(this.helpText, softFactDto.helpText) && Checks.areEqual(this.pattern, softFactDto.pattern);
    }

    @Override
    public final int hashCode() {
        // Folds the hashes in the order softFactId, question, helpText, passing 31 to each
        // combineHash call, then adds the pattern hash last.
        return this.pattern.hashCode() + MessageFormat.combineHash(this.helpText, MessageFormat.combineHash(this.question, this.softFactId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The prefix comes from StringLookup; the fields follow in descriptor order, and
        // appendAndClose adds the pattern and the closing parenthesis.
        StringBuilder sb = new StringBuilder(StringLookup.get(24));
        sb.append(this.softFactId);
        sb.append(", question=");
        sb.append(this.question);
        sb.append(", helpText=");
        sb.append(this.helpText);
        sb.append(", pattern=");
        return CallbackUtil.appendAndClose(sb, this.pattern, ")");
    }

    /**
     * Direct constructor with no mask check and no null check; a null field would make hashCode
     * throw.
     */
    public SoftFactDto(String softFactId, String question, String helpText, String pattern) {
        this.softFactId = softFactId;
        this.question = question;
        this.helpText = helpText;
        this.pattern = pattern;
    }
}
