/*
 * kotlinx.serialization serializer that writes an UnsignedShort as an inline value wrapping a
 * plain short. DESCRIPTOR is built once at class load from a looked-up name and the short
 * serializer. Both directions use it to get the inline encoder or decoder.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

public final class UShortSerializer implements KSerializer {

    public static final UShortSerializer INSTANCE;

    public static final ValueDescriptor DESCRIPTOR;

    static {

        INSTANCE = new UShortSerializer();
        DESCRIPTOR = CloseUtil.createDescriptor(StringLookup.lookup(2929), ShortSerializer.INSTANCE);

    }

    @Override
    public Object deserialize(Decoder decoder) {

        Checks.checkParamNotNull(decoder, "decoder");
        // The short is read through the inline decoder and wrapped unchanged.
        short value = decoder.decodeInline(DESCRIPTOR).decodeShort();

        return new UnsignedShort(value);

    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {

        // value must be an UnsignedShort, and it is unwrapped before the encoder check, so a value
        // of the wrong type fails with ClassCastException first.
        short shortValue = ((UnsignedShort) value).value;
        Checks.checkParamNotNull(encoder, "encoder");
        encoder.encodeInline(DESCRIPTOR).encodeShort(shortValue);

    }

}
