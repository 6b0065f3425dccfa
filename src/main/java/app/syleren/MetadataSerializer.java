/*
 * A kotlinx serializer that reads any JSON element as its JSON text and describes itself as a
 * primitive string named metadata.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.syleren.StringTable;

public final class MetadataSerializer implements KSerializer {
    public static final MetadataSerializer INSTANCE = new MetadataSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkParamNotNull(decoder, StringTable.get(383));
        // The decoder must be a JsonDecoder, or the cast throws ClassCastException. Objects and
        // arrays are returned as their full JSON text.
        return ((JsonDecoder) decoder).decodeElement().toString();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // A new descriptor is built on every call.
        return new PrimitiveSerialDescriptor("metadata", PrimitiveKind.STRING);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String str = (String) obj;
        Checks.checkParamNotNull(encoder, "encoder");
        Checks.checkParamNotNull(str, "value");
    }
}
