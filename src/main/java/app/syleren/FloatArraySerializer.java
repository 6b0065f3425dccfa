/*
 * Serializes float arrays element by element, using FloatSerializer for each element. For
 * decoding, toBuilder wraps an existing array in a FloatArrayBuilder, writeElement appends one
 * decoded float per index, and empty supplies the zero-length array. For encoding, serialize
 * writes the first size elements, each preceded by its index.
 */
package app.syleren;

import guard.StringLookup;
import kotlinx.serialization.KSerializer;

public final class FloatArraySerializer extends SerializerBase {
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer(FloatSerializer.INSTANCE);

    public FloatArraySerializer(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int getSize(Object value) {
        float[] array = (float[]) value;
        Checks.checkNotNullParameter(array, StringLookup.get(1191));
        return array.length;
    }

    @Override
    public final void writeElement(CompositeDecoder reader, int index, Object value, boolean checkIndex) {
        FloatArrayBuilder builder = (FloatArrayBuilder) value;
        Checks.checkNotNullParameter(builder, "builder");
        float element = reader.decodeFloatElement(descriptor, index);
        ValueHolder.increment(builder);
        builder.buffer[builder.position++] = element;
    }

    @Override
    public final Object toBuilder(Object value) {
        float[] array = (float[]) value;
        Checks.checkNotNullParameter(array, "<this>");
        FloatArrayBuilder builder = new FloatArrayBuilder();
        builder.buffer = array;
        // Starting at the array length makes new elements append after the existing ones; for
        // example, a 3-element array starts at position 3.
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void serialize(CompositeEncoder writer, Object value, int size) {
        float[] content = (float[]) value;
        Checks.checkNotNullParameter(writer, "encoder");
        Checks.checkNotNullParameter(content, "content");
        // size can be smaller than content.length, and only indices 0 to size-1 are written.
        for (int index = 0; index < size; index++) {
            float element = content[index];
            // The cast requires writer to be a CompositeEncoderImpl; any other CompositeEncoder
            // fails with ClassCastException.
            CompositeEncoderImpl encoder = (CompositeEncoderImpl) writer;
            ArraySerialDescriptor arrayDescriptor = this.descriptor;
            Checks.checkNotNullParameter(arrayDescriptor, "descriptor");
            encoder.encodeElement(arrayDescriptor, index);
            encoder.encodeFloat(element);
        }
    }
}
