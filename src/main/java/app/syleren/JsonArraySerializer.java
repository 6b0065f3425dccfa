/*
 * Reads and writes JsonArray by delegating to a list serializer of JSON elements and converting at
 * the edges. Decoding wraps the list it reads; encoding passes the array itself as the list. Both
 * directions first hand the decoder or encoder to DecodingUtilsKt.
 */
package app.syleren;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.syleren.StringTable;

/**
 * Encodes a JsonArray as a plain list of JSON elements, so the wire form has no wrapper object.
 */
public final class JsonArraySerializer implements KSerializer {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();
    /**
     * This shared descriptor is what getDescriptor returns.
     */
    public static final JsonArrayDescriptor descriptor = JsonArrayDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        // The parameter name is looked up from the string table, not written as a literal.
        Checks.checkNotNullParameter(decoder, StringTable.get(1725));
        DecodingUtilsKt.asJsonDecoder(decoder);
        // The decoded list is wrapped in a new JsonArray, giving a round trip with serialize.
        return new JsonArray((List) new ListSerializer(MessageSerializer.INSTANCE).deserialize(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws if the value is anything but a JsonArray.
        JsonArray array = (JsonArray) obj;
        Checks.checkNotNullParameter(encoder, "encoder");
        // A null obj passes the cast above, so this check is what rejects a null value.
        Checks.checkNotNullParameter(array, "value");
        DecodingUtilsKt.verifyEncoder(encoder);
        // The JsonArray itself is passed to the list serializer, so it must act as a list of
        // JSON elements.
        new ListSerializer(MessageSerializer.INSTANCE).serialize(encoder, array);
    }
}
