/*
 * Encodes a pair as a two-element structure and decodes it back, accepting the elements in
 * whatever order the format gives. Element 0 always goes through firstSerializer and element 1
 * through secondSerializer, both when writing and when reading, and childSerializers lists them in
 * that order.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A pair (AccountDto) as kotlinx writes kotlin.Pair: a structure of two elements, "first" and
 * "second", each with its own serializer. Both must be present when read.
 */
public final class PairSerializer implements GeneratedSerializer {
    public final KSerializer firstSerializer;
    public final KSerializer secondSerializer;
    public final SerialDescriptor descriptor;

    public PairSerializer(KSerializer firstSerializer, KSerializer secondSerializer) {
        Checks.checkNotNullParameter(firstSerializer, "keySerializer");
        Checks.checkNotNullParameter(secondSerializer, "valueSerializer");
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
        // addElement gets false for both elements, so neither element is optional in the
        // descriptor.
        GeneratedSerialDescriptor descriptor = new GeneratedSerialDescriptor("kotlin.Pair", this, 2);
        descriptor.addElement("first", false);
        descriptor.addElement("second", false);
        this.descriptor = descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{this.firstSerializer, this.secondSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Checks.checkNotNullParameter(encoder, "encoder");
        AccountDto pair = (AccountDto) value;
        // Both elements are always written, first then second, between beginStructure and
        // endStructure.
        CompositeEncoder structure = encoder.beginStructure(this.descriptor);
        structure.encodeSerializableElement(this.descriptor, 0, this.firstSerializer, pair.first);
        structure.encodeSerializableElement(this.descriptor, 1, this.secondSerializer, pair.second);
        structure.endStructure(this.descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder structure = decoder.beginStructure(this.descriptor);
        Object first = null;
        Object second = null;
        boolean hasFirst = false;
        boolean hasSecond = false;
        while (true) {
            // Formats may return indices in any order, and a repeated index overwrites the earlier
            // value.
            int index = structure.decodeElementIndex(this.descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                first = structure.decodeSerializableElement(this.descriptor, 0, this.firstSerializer, null);
                // The flag records presence, not a non-null value, so an explicit null still
                // counts as present.
                hasFirst = true;
            } else if (index == 1) {
                second = structure.decodeSerializableElement(this.descriptor, 1, this.secondSerializer, null);
                hasSecond = true;
            } else {
                // Any index other than 0 or 1 cannot belong to this descriptor.
                throw new DecodingException("Invalid index: " + index);
            }
        }
        // The structure is closed before the presence checks, so a missing element is reported
        // only after all input of the pair is consumed.
        structure.endStructure(this.descriptor);
        if (!hasFirst) {
            throw new DecodingException("Element 'first' is missing");
        }
        // For example, input with only first set ends the loop with hasSecond false and fails
        // here.
        if (!hasSecond) {
            throw new DecodingException("Element 'second' is missing");
        }
        return new AccountDto(first, second);
    }
}
