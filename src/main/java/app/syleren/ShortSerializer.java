/*
 * Singleton kotlinx.serialization serializer for Short, described by a primitive SHORT descriptor.
 * deserialize boxes the decoder's short, and serialize narrows any Number through shortValue
 * before encoding, so an Integer 70000 is written as 4464.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShortSerializer implements KSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor(app.syleren.StringTable.get(1319), PrimitiveTypeKind.SHORT);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        return Short.valueOf(decoder.decodeShort());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The Number cast runs before the encoder null check, so a non-Number value fails with
        // ClassCastException first.
        short value2 = ((Number) value).shortValue();
        Checks.checkNotNullParameter(encoder, "encoder");
        encoder.encodeShort(value2);
    }
}
