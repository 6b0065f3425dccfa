/*
 * Serializer for JSON elements. serialize checks the encoder with verifyEncoder and then
 * dispatches on the element's runtime type to a matching serializer. deserialize turns the decoder
 * into a JSON decoder and returns the next element it decodes.
 */
package app.syleren;

import guard.StringLookup;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MessageSerializer implements KSerializer {

    public static final MessageSerializer INSTANCE = new MessageSerializer();

    /**
     * Built once when the class loads; its element descriptors come from a lazy initializer.
     */
    public static final BuiltSerialDescriptor descriptor = DescriptorBuilders.build(StringLookup.get(2282), DescriptorKind.INSTANCE, new SerialDescriptor[0], new LazyInitializer(8));

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        final JsonElement value = (JsonElement) o;
        Checks.checkParameterNotNull(encoder, "encoder");
        Checks.checkParameterNotNull(value, "value");
        DecodingUtilsKt.verifyEncoder(encoder);
        // Primitives go through ObjectSerializer, objects through MapWrapperSerializer and arrays
        // through JsonArraySerializer; any other subtype throws MissingStateException.
        if (value instanceof PrimitiveValue) {
            encoder.l(ObjectSerializer.INSTANCE, value);
        } else {
            if (!(value instanceof ObjectNode)) {
                if (!(value instanceof JsonArray)) {
                    throw new MissingStateException();
                }
                encoder.l(JsonArraySerializer.INSTANCE, value);
                return;
            }
            encoder.l(MapWrapperSerializer.INSTANCE, value);
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkParameterNotNull(decoder, "decoder");
        return DecodingUtilsKt.asJsonDecoder(decoder).decodeElement();
    }
}
