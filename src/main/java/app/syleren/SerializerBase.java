/*
 * Writes a primitive array as a collection of known size and reads it back by index into a
 * builder. Subclasses supply the length, the per-element read, the builder, the empty array and
 * the element writes. The shared code handles opening and closing the structure and places each
 * index after what the builder already holds. The result is the builder's payload.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Base of a primitive array's serializer: the array is written as a collection of its elements
 * (a JSON array), and read element by element into a growable builder (a ValueHolder), whose
 * payload is the array.
 */
public abstract class SerializerBase implements KSerializer {
    public final ArraySerialDescriptor descriptor;

    protected SerializerBase(KSerializer elementSerializer) {
        Checks.checkNotNullParameter(elementSerializer, "primitiveSerializer");
        // Built once from the element serializer's descriptor and shared by every call.
        this.descriptor = new ArraySerialDescriptor(elementSerializer.getDescriptor());
    }

    /** The length of the array. */
    public abstract int getSize(Object array);

    /** Reads element index from decoder and puts it in the builder at that index. */
    public abstract void writeElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex);

    /** A builder holding array's elements, to read more elements after them. */
    public abstract Object toBuilder(Object array);

    /** The array of no elements. */
    public abstract Object empty();

    /** Writes the first size elements of array. */
    public abstract void serialize(CompositeEncoder encoder, Object array, int size);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Checks.checkNotNullParameter(encoder, "encoder");
        int size = getSize(value);
        // The size is given up front, so formats that write a length first can do so.
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        serialize(composite, value, size);
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        // Starts from an empty array; the builder must be a ValueHolder, or this throws
        // ClassCastException.
        ValueHolder builder = (ValueHolder) toBuilder(empty());
        // Elements come with their index in the collection; they go after what the builder holds.
        int start = builder.getValue();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            // Elements are read until the decoder reports there are none left, in whatever index
            // order it gives them.
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // With start 0, indexes 0, 1 and 2 go to positions 0, 1 and 2; with start 4 they would
            // go to 4, 5 and 6.
            writeElement(composite, start + index, builder, true);
        }
        // The structure is closed before the payload is taken.
        composite.endStructure(descriptor);
        return builder.getPayload();
    }
}
