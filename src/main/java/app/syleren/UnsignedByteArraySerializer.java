/*
 * Serializes a UByteCollection by encoding or decoding each byte as an inline element of the
 * descriptor, with ByteSerializer as element serializer. Decoding goes through a ByteArrayBuffer:
 * toBuilder wraps existing storage, writeElement appends decoded bytes at count, and empty gives a
 * zero-length collection.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;

import app.syleren.StringTable;

/**
 * Serializer for a byte-array wrapper whose elements are encoded inline.
 */
public final class UnsignedByteArraySerializer extends SerializerBase {

    public static final UnsignedByteArraySerializer INSTANCE;

    static {
        INSTANCE = new UnsignedByteArraySerializer(ByteSerializer.INSTANCE);
    }

    @Override
    public final int getSize(Object inlineCollection) {
        byte[] collection = ((UByteCollection) inlineCollection).storage;
        Checks.checkParamNotNull(collection, StringTable.lookup(2861));
        return collection.length;
    }

    @Override
    public final void writeElement(CompositeDecoder decoder, int index, Object builder, boolean flag) {
        ByteArrayBuffer buffer = (ByteArrayBuffer) builder;
        Checks.checkParamNotNull(buffer, "builder");

        byte value = decoder.decodeInlineElement(descriptor, index).decodeByte();
        // increment runs before the write at count, which then moves count forward by one; for
        // example, count 3 writes index 3 and becomes 4.
        ValueHolder.increment(buffer);
        buffer.buffer[buffer.count++] = value;
    }

    @Override
    public final Object toBuilder(Object inlineCollection) {
        byte[] collection = ((UByteCollection) inlineCollection).storage;
        Checks.checkParamNotNull(collection, "$this$toBuilder");

        ByteArrayBuffer buffer = new ByteArrayBuffer();
        // The builder takes the collection's own array without copying, with count set to its
        // length.
        buffer.buffer = collection;
        buffer.count = collection.length;
        buffer.setValue(10);
        return buffer;
    }

    @Override
    public final Object empty() {
        return new UByteCollection(new byte[0]);
    }

    @Override
    public final void serialize(CompositeEncoder encoder, Object inlineCollection, int size) {
        byte[] collection = ((UByteCollection) inlineCollection).storage;
        Checks.checkParamNotNull(encoder, "encoder");
        Checks.checkParamNotNull(collection, "content");

        // size must not exceed the array length, or indexing throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            ((EncoderImpl) encoder).encodeInlineElement(descriptor, i).encodeByte(collection[i]);
        }
    }

    public UnsignedByteArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
