/*
 * Delegates every call to the shared BooleanSerializer, so it has the same descriptor and reads
 * and writes the same boolean encoding. Only the class differs, for the DTOs that refer to it.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** BooleanSerializer under the name some DTOs use: reads and writes a plain boolean value. */
public final class BooleanSerialization implements KSerializer {
    /**
     * This is the single shared instance; the private constructor allows no others.
     */
    public static final BooleanSerialization INSTANCE = new BooleanSerialization();

    private BooleanSerialization() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return BooleanSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BooleanSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return BooleanSerializer.INSTANCE.deserialize(decoder);
    }
}
