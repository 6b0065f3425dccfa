/*
 * kotlinx.serialization serializer that writes UnsignedInt values inline as a plain int and reads
 * them back the same way, using one shared descriptor.
 */
package app.syleren;

import guard.StringLookup;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ValueSerializer implements KSerializer {

    public static final ValueSerializer INSTANCE = new ValueSerializer();
    public static final ValueDescriptor descriptor = new ValueDescriptor(StringLookup.get(1767), IntSerialization.INSTANCE);

    @Override
    public final Object deserialize(final Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        // The stored form is the raw int, so a stored 7 reads back as an UnsignedInt holding 7.
        return new UnsignedInt(decoder.decodeInline(descriptor).decodeInt());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        // The value is read from the cast object before the encoder check, so anything other than
        // an UnsignedInt fails here first.
        int value = ((UnsignedInt) obj).value;
        Checks.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(descriptor).encodeInt(value);
    }

}
