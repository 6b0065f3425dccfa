/*
 * Reads and writes one byte value through kotlinx.serialization. The shared INSTANCE reports the
 * BYTE primitive descriptor, and each method passes the value straight to the byte call of the
 * encoder or decoder.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer of a Byte, a primitive BYTE (a JSON number).
 */
public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        return Byte.valueOf(decoder.decodeByte());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Checks.checkNotNullParameter(encoder, "encoder");
        // Any Number is accepted and narrowed to its low 8 bits, so 300 is written as 44. A null
        // value fails with NullPointerException and a non-Number with ClassCastException.
        encoder.encodeByte(((Number) value).byteValue());
    }
}
