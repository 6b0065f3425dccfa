/*
 * kotlinx.serialization support for ReadOnlyULongArray, with UnsignedLongSerializer as the element
 * serializer. Decoding starts from toBuilder or empty, and writeElement appends each
 * inline-decoded long to a LongArrayBuilder. Encoding writes the first size stored longs as inline
 * elements.
 */
package app.syleren;

import guard.StringLookup;

import kotlinx.serialization.KSerializer;

public final class LongArraySerializer extends SerializerBase {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(UnsignedLongSerializer.INSTANCE);

    public LongArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int getSize(Object obj) {
        long[] storage = ((ReadOnlyULongArray) obj).storage;
        Checks.requireParam(storage, StringLookup.get(2685));
        return storage.length;
    }

    @Override
    public final void writeElement(CompositeDecoder decoder, int i, Object obj, boolean checkIndex) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        Checks.requireParam(builder, "builder");
        // Each element is read through the descriptor's inline decoder as a raw long.
        long d = decoder.decodeInlineElement(descriptor, i).decodeLong();
        // Runs before the store at values[size]; that store depends on the array having room for
        // one more element afterwards.
        ValueHolder.increment(builder);
        builder.values[builder.size] = d;
        builder.size++;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] storage = ((ReadOnlyULongArray) obj).storage;
        Checks.requireParam(storage, "$this$toBuilder");
        LongArrayBuilder builder = new LongArrayBuilder();
        // The builder starts on the same array as the source, with size equal to its length.
        builder.values = storage;
        builder.size = storage.length;
        builder.setValue(10);
        return builder;
    }

    @Override
    public final Object empty() {
        long[] empty = new long[0];
        return new ReadOnlyULongArray(empty);
    }

    @Override
    public final void serialize(CompositeEncoder encoder, Object obj, int size) {
        long[] storage = ((ReadOnlyULongArray) obj).storage;
        Checks.requireParam(encoder, "encoder");
        Checks.requireParam(storage, "content");
        // size comes from the caller; a size larger than storage.length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            encoder.encodeInlineElement(descriptor, index).encodeLong(storage[index]);
        }
    }
}
