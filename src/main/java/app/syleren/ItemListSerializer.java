package app.syleren;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.syleren.StringTable;

/**
 * Encodes an ItemList as a plain list of messages, so the wire form has no wrapper object.
 */
public final class ItemListSerializer implements KSerializer {
    public static final ItemListSerializer INSTANCE = new ItemListSerializer();
    public static final ItemListDescriptor descriptor = ItemListDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        // The parameter name is looked up from the string table, not written as a literal.
        Checks.checkNotNullParameter(decoder, StringTable.get(1725));
        DecodingUtilsKt.asJsonDecoder(decoder);
        // The decoded list is wrapped in a new ItemList, giving a round trip with serialize.
        return new JsonArray((List) new ListSerializer(MessageSerializer.INSTANCE).deserialize(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws if the value is anything but an ItemList.
        JsonArray itemList = (JsonArray) obj;
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(itemList, "value");
        DecodingUtilsKt.verifyEncoder(encoder);
        // The ItemList itself is passed to the list serializer, so it must act as a list of
        // messages.
        new ListSerializer(MessageSerializer.INSTANCE).serialize(encoder, itemList);
    }
}
