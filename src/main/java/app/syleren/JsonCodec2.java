/*
 * Adds null-checked decode and encode methods to JsonCodec. They forward to decodeFromString and
 * encodeToString with the settings and module given at construction.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;

/**
 * A JSON codec made by JsonFactory.create from a configuration callback (kotlinx's Json { ... }). The
 * stores and the config reader call it through decode and encode.
 */
public final class JsonCodec2 extends JsonCodec {
    public JsonCodec2(JsonSettings configuration, SerializersModuleHolder serializersModule) {
        super(configuration, serializersModule);
    }

    /** Reads text with the given serializer; trailing text after the value is an error. */
    public final <T> T decode(KSerializer<T> deserializer, String text) {
        Checks.checkNotNullParameter(deserializer, "deserializer");
        Checks.checkNotNullParameter(text, "string");
        return decodeFromString(deserializer, text);
    }

    /** Writes value with the given serializer. */
    public final <T> String encode(KSerializer<T> serializer, T value) {
        Checks.checkNotNullParameter(serializer, "serializer");
        // Only the serializer is checked. The value reaches encodeToString as given, so how a null
        // is written depends on the serializer.
        return encodeToString(serializer, value);
    }
}
