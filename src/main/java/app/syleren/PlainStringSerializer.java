/*
 * A singleton KSerializer that hands the descriptor, encoding and decoding to
 * StringSerializer.INSTANCE, so it writes and reads exactly what that serializer does. The private
 * constructor leaves INSTANCE as the only instance.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** StringSerializer under the name some DTOs use: reads and writes a plain string value. */
public final class PlainStringSerializer implements KSerializer {
    public static final PlainStringSerializer INSTANCE = new PlainStringSerializer();

    private PlainStringSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Sharing the descriptor keeps the serial name and kind identical to those of
        // StringSerializer.
        return StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        StringSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return StringSerializer.INSTANCE.deserialize(decoder);
    }
}
