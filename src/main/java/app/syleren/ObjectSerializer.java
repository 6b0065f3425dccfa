/*
 * A singleton that works only with JSON-format encoders and decoders: verifyEncoder runs before
 * writing, and reading goes through asJsonDecoder's decodeElement. Encoding hands the value to one
 * of two element serializers, chosen by the value's class.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The serializer of a JSON primitive (JsonPrimitive): null goes through ElementSerializer, a
 * literal through JsonLiteralSerializer; reading takes whatever primitive the input holds.
 */
public final class ObjectSerializer implements KSerializer {
    public static final ObjectSerializer INSTANCE = new ObjectSerializer();
    /**
     * One descriptor shared by every use, declared with the string kind.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PrimitiveValue value = (PrimitiveValue) obj;
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(value, "value");
        DecodingUtilsKt.verifyEncoder(encoder);
        // Recognised by its class, so any ElementSerializerProvider is written as the shared
        // INSTANCE. Every other value is cast to JsonLiteral, and that cast throws for any other
        // PrimitiveValue subclass.
        if (value instanceof ElementSerializerProvider) {
            encoder.encodeSerializableValue(ElementSerializer.INSTANCE, ElementSerializerProvider.INSTANCE);
        } else {
            encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, (JsonLiteral) value);
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        JsonElement element = DecodingUtilsKt.asJsonDecoder(decoder).decodeElement();
        if (!(element instanceof PrimitiveValue)) {
            // Objects and arrays are rejected here, with the element's class and its text in the
            // error.
            throw DecodingUtilsKt.decodingError(-1, "Unexpected JSON element, expected JsonPrimitive, had " + element.getClass(), element.toString());
        }
        return element;
    }
}
