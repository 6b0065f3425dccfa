/*
 * Serializer for ObjectNode values stored as maps from string keys to elements. deserialize passes
 * the decoder through asJsonDecoder, reads the map with TextSerializer keys and MessageSerializer
 * values, and wraps it in an ObjectNode. serialize checks the encoder with verifyEncoder and
 * writes the node with the same kind of map serializer.
 */
package app.syleren;

import java.util.Map;

import guard.StringLookup;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MapWrapperSerializer implements KSerializer {
    public static final MapWrapperSerializer INSTANCE = new MapWrapperSerializer();
    /**
     * The descriptor is shared from ObjectDescriptor.INSTANCE rather than taken from the map
     * serializer.
     */
    public static final ObjectDescriptor descriptor = ObjectDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, StringLookup.get(1015));
        DecodingUtilsKt.asJsonDecoder(decoder);
        TextSerializer keySerializer = TextSerializer.INSTANCE;
        Map map = (Map) new MapSerializer(keySerializer, MessageSerializer.INSTANCE).deserialize(decoder);
        return new ObjectNode(map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ObjectNode node = (ObjectNode) value;
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(node, "value");
        DecodingUtilsKt.verifyEncoder(encoder);
        TextSerializer keySerializer = TextSerializer.INSTANCE;
        new MapSerializer(keySerializer, MessageSerializer.INSTANCE).serialize(encoder, node);
    }
}
