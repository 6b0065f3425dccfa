/*
 * Gives the long serializer a second name: every call goes straight to LongSerializer.INSTANCE, so
 * both report the same descriptor and read and write longs the same way, and a format cannot tell
 * them apart.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** LongSerializer under the name some DTOs use: reads and writes a plain long value. */
public final class LongSerialization implements KSerializer {
    /**
     * The only instance, because the constructor is private; callers share it.
     */
    public static final LongSerialization INSTANCE = new LongSerialization();

    private LongSerialization() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return LongSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LongSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return LongSerializer.INSTANCE.deserialize(decoder);
    }
}
