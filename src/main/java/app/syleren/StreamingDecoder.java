/*
 * Decodes one value from the unread remainder of a JsonReader's source, then moves the reader to
 * the end, so a single call consumes all of the remaining text. The codec supplies both its
 * settings and its serializers module to JsonParser.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Reads a model from a JsonReader's text with the codec's settings, through JsonParser, and marks the
 * text as read. JsonParser rejects text after the value itself.
 */
public final class StreamingDecoder {
    public final JsonCodec json;
    public final WriteMode mode;
    public final JsonReader reader;
    public final SerialDescriptor descriptor;

    /** discriminator: the polymorphic one being read, none at the top. */
    public StreamingDecoder(JsonCodec json, WriteMode mode, JsonReader reader, SerialDescriptor descriptor, Object discriminator) {
        Checks.checkNotNullParameter(json, "json");
        Checks.checkNotNullParameter(reader, "lexer");
        this.json = json;
        this.mode = mode;
        this.reader = reader;
        this.descriptor = descriptor;
    }

    public Object decodeSerializableValue(KSerializer deserializer) {
        JsonSettings settings = json.configuration;
        // Only the text from reader.position onward is parsed. For example, with source "xx{...}"
        // and position 2, JsonParser sees "{...}".
        Object value = JsonParser.decode(deserializer, reader.source.substring(reader.position), settings, json.serializersModule);
        // The reader is marked as fully read because the parse took the whole remainder; a later
        // read through this reader finds nothing left.
        reader.position = reader.source.length();
        return value;
    }
}
