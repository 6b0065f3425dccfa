/*
 * Provides one shared serializer whose descriptor is built once in the static block, and writes
 * and reads each value through the encoder's and decoder's char methods.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.syleren.StringTable;

/**
 * Serializes a single {@link Character} as a primitive CHAR element.
 */
public final class CharSerializer implements KSerializer {

    public static final CharSerializer INSTANCE = new CharSerializer();

    public static final PrimitiveSerialDescriptor descriptor;

    static {
        PrimitiveKind kind = PrimitiveKind.CHAR;
        String name = StringTable.lookup(1530);
        descriptor = new PrimitiveSerialDescriptor(name, kind);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a Character; a null value fails on unboxing before the encoder is
        // checked.
        char ch = (Character) value;
        Checks.checkParamNotNull(encoder, "encoder");
        encoder.encodeChar(ch);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkParamNotNull(decoder, "decoder");
        // The decoded char is boxed into a Character on return.
        return decoder.decodeChar();
    }
}
