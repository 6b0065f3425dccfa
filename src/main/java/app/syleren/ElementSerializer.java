/*
 * Reads and writes JSON null as an element. serialize checks the encoder and writes a null token.
 * deserialize fails unless the next token is null, consumes it, and returns the one shared
 * JsonNull instance.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The serializer of JSON's null as an element (JsonNull): written as null; reading anything but
 * null fails.
 */
public final class ElementSerializer implements KSerializer {
    public static final ElementSerializer INSTANCE = new ElementSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonNull", StructureKind.ENUM);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Checks.checkNotNullParameter(encoder, "encoder");
        // The value must be non-null even though null is what gets written; it is the JsonNull
        // object itself.
        Checks.checkNotNullParameter(value, "value");
        DecodingUtilsKt.verifyEncoder(encoder);
        encoder.encodeNull();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        DecodingUtilsKt.asJsonDecoder(decoder);
        // decodeNotNullMark is true when the next token is something other than null, which is
        // rejected here.
        if (decoder.decodeNotNullMark()) {
            throw new DecodingException("Expected 'null' literal");
        }
        decoder.decodeNull();
        // Always returns the single shared instance, so callers can compare a decoded null element
        // by identity.
        return ElementSerializerProvider.INSTANCE;
    }
}
