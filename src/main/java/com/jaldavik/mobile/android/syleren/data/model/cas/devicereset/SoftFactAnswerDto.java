/*
 * Pairs a soft-fact id with an answer string and converts the pair to and from structured form
 * through the nested $serializer. The softFactId field travels under the element name id at index
 * 0, and answer at index 1; both are required plain strings. deserialize marks each element it
 * sees as a bit in a mask, and the mask-taking constructor refuses the result unless both bits are
 * present. The two-argument public constructor instead rejects null arguments.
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
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

public final class SoftFactAnswerDto {
    public static final Companion Companion = new Companion();
    public final String answer;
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
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(517), serializer, 2);
            // The wire name is id while the field is softFactId; renaming either side separately
            // breaks the pairing between encoded data and field.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("answer", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override // app.syleren.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both elements are non-null strings, so plain StringSerializer is used with no
            // nullable wrapper.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final SoftFactAnswerDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String id = null;
            String answer = null;
            boolean decoding = true;
            // Bit mask of elements seen: 1 for id, 2 for answer.
            int i = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // decodeStringElement reads a plain string, so this element has no nullable
                    // path like the one in AddressDto.
                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    answer = compositeDecoder.decodeStringElement(descriptor, 1);
                    i |= 2;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // With only answer present, i is 2; 2 & 3 = 2, which is not 3, so the constructor
            // reports the missing id.
            return new SoftFactAnswerDto(i, id, answer);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY;
        }

        public final void serialize(Encoder encoder, SoftFactAnswerDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            CompositeEncoderImpl encoderImpl = (CompositeEncoderImpl) compositeEncoder;
            // Writes id, then answer, matching descriptor indices 0 and 1.
            encoderImpl.encodeStringElement(descriptor, 0, value.softFactId);
            encoderImpl.encodeStringElement(descriptor, 1, value.answer);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SoftFactAnswerDto) o);
        }
    }

    public SoftFactAnswerDto(int i, String softFactId, String answer) {
        // Both elements are required; the mask must contain bits 1 and 2, so a mask of 3 is the
        // only one that passes.
        if (3 != (i & 3)) {
            ListFactory.throwMissingField(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.softFactId = softFactId;
        this.answer = answer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SoftFactAnswerDto)) {
            return false;
        }
        SoftFactAnswerDto softFactAnswerDto = (SoftFactAnswerDto) other;
        return Checks.areEqual(this.softFactId, softFactAnswerDto.softFactId) && Checks.areEqual(this.answer, softFactAnswerDto.answer);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * h(softFactId) + h(answer); for example, "a" and "b" give 97 * 31 + 98 =
        // 3105.
        return this.answer.hashCode() + (this.softFactId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The label uses id, matching the wire name rather than the field name.
        StringBuilder sb = new StringBuilder("SoftFactAnswerDto(id=");
        sb.append(this.softFactId);
        sb.append(", answer=");
        return CallbackUtil.appendAndClose(sb, this.answer, ")");
    }

    public SoftFactAnswerDto(String softFactId, String answer) {
        // The parameter name reported on a null softFactId comes from StringLookup.
        Checks.checkNotNullParameter(softFactId, StringLookup.get(52));
        Checks.checkNotNullParameter(answer, "answer");
        this.softFactId = softFactId;
        this.answer = answer;
    }
}
