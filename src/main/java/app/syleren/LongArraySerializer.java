package app.syleren;

import guard.StringLookup;

import kotlinx.serialization.KSerializer;

/**
 * Serializes long arrays element by element through the long element serializer.
 */
public final class LongArraySerializer extends ArrayContentSerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongElementSerializer.INSTANCE);

    public LongArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int sizeOf(Object obj) {
        long[] storage = ((LongArrayBox) obj).storage;
        Checks.requireParam(storage, StringLookup.get(2685));
        return storage.length;
    }

    @Override
    public final void readElement(StructureDecoder decoder, int i, Object obj, boolean checkIndex) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        Checks.requireParam(builder, "builder");
        // Each element is appended at the builder's position after reserve makes room.
        long d = decoder.inlineElement(descriptor, i).readLong();
        ValueHolder.reserve(builder);
        builder.buffer[builder.position] = d;
        builder.position++;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] storage = ((LongArrayBox) obj).storage;
        Checks.requireParam(storage, "$this$toBuilder");
        LongArrayBuilder builder = new LongArrayBuilder();
        // The builder starts from the existing array with its position at the end, so decoded
        // elements are appended after the current contents.
        builder.buffer = storage;
        builder.position = storage.length;
        // Requests room for at least ten elements before decoding begins.
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyArray() {
        long[] empty = new long[0];
        return new LongArrayBox(empty);
    }

    @Override
    public final void writeContent(StructureEncoder encoder, Object obj, int size) {
        long[] storage = ((LongArrayBox) obj).storage;
        Checks.requireParam(encoder, "encoder");
        Checks.requireParam(storage, "content");
        // Only the first size elements are written, even if storage is longer.
        for (int index = 0; index < size; index++) {
            ((StructureEncoderImpl) encoder).inlineElement(descriptor, index).writeLong(storage[index]);
        }
    }
}
