/*
 * Holds one JSON configuration and serializers module and uses them to convert values to and from
 * JSON text; DEFAULT is a shared DefaultJsonCodec built from fixed settings and
 * Defaults3.DEFAULTS. Decoding parses the whole string and rejects trailing content. Encoding
 * borrows a char buffer from a shared pool for its string builder.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;

import guard.StringLookup;

public abstract class JsonCodec
{
    public final JsonSettings configuration;
    public final SerializersModuleHolder serializersModule;
    public final ScratchHolder scratchHolder;
    public static final DefaultJsonCodec DEFAULT;
    
    static {
        final DiscriminatorMode mode = DiscriminatorMode.POLYMORPHIC;
        final String s = StringLookup.get(297);
        final JsonSettings settings = new JsonSettings(false, false, false, false, false, true, s, false, false, "type", false, true, false, false, false, mode);
        final SerializersModuleHolder module = Defaults3.DEFAULTS;
        DEFAULT = new DefaultJsonCodec(settings, module);
    }
    
    public JsonCodec(final JsonSettings configuration, final SerializersModuleHolder serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.scratchHolder = new ScratchHolder();
    }
    
    public final <T> T decodeFromString(final KSerializer<T> kSerializer, final String s) {
        Checks.checkParameter(kSerializer, "deserializer");
        Checks.checkParameter(s, "string");
        final JsonReader jsonReader = new JsonReader(s);
        final Object decodeSerializableValue = new StreamingDecoder(this, WriteMode.OBJ, jsonReader, kSerializer.getDescriptor(), null).decodeSerializableValue(kSerializer);
        // After decoding, the reader must report type 10, the end of input; any other token makes
        // fail report the character just before the current position.
        if (jsonReader.peekType() != 10) {
            final int position = jsonReader.position - 1;
            final StringBuilder sb = new StringBuilder();
            sb.append("Expected EOF after parsing, but had ");
            sb.append(jsonReader.source.charAt(position));
            sb.append(" instead");
            JsonReader.fail(jsonReader, sb.toString(), 0, null, 6);
            throw null;
        }
        return (T) decodeSerializableValue;
    }
    
    public final <T> String encodeToString(final KSerializer<T> kSerializer, final T t) {
        Checks.checkParameter(kSerializer, "serializer");
        final JsonStringBuilder jsonStringBuilder = new JsonStringBuilder();
        final CharPool charPool = CharPools.CHARS;
        char[] charArray;
        // The pool is static and shared by every codec, so a buffer is taken under its lock. The
        // last buffer added is reused and available drops by its length; an empty pool yields a
        // new 128-char array.
        synchronized (charPool) {
            final java.util.ArrayDeque items = (java.util.ArrayDeque) charPool.items;
            Object removeLast;
            if (items.isEmpty()) {
                removeLast = null;
            }
            else {
                removeLast = items.removeLast();
            }
            char[] array = (char[])removeLast;
            if (removeLast != null) {
                charPool.available -= array.length;
            }
            if ((charArray = array) == null) {
                charArray = new char[128];
            }
        }
        jsonStringBuilder.buffer = charArray;
        try {
            jsonStringBuilder.append(JsonWriter.encode(kSerializer, t, this.configuration, this.serializersModule));
            return jsonStringBuilder.toString();
        }
        finally {
            // release runs even when encoding throws, so the borrowed buffer's cleanup is never
            // skipped.
            jsonStringBuilder.release();
        }
    }
}
