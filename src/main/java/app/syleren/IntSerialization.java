/*
 * Converts between a boxed Integer and the encoder's int primitive for kotlinx.serialization. All
 * callers share one instance and one INT descriptor, and the private constructor keeps that so.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Reads and writes a plain int value. */
public final class IntSerialization implements KSerializer {
    public static final IntSerialization INSTANCE = new IntSerialization();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT);

    private IntSerialization() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Checks.checkNotNullParameter(encoder, "encoder");
        // The cast unboxes the value. A null throws NullPointerException and a non-Integer throws
        // ClassCastException, both before anything is encoded.
        encoder.encodeInt((Integer) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        // The decoded int is boxed on return.
        return decoder.decodeInt();
    }
}
