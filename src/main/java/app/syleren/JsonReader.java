/*
 * Keeps one decode's text and a read index. peekType answers whether only whitespace remains, and
 * fail builds the error text from a message, an offset and an optional hint.
 */
package app.syleren;

/**
 * The input of one JsonCodec.decodeFromString: the text and how far it has been read. The reading
 * itself is JsonParser's (see StreamingDecoder); this tells the codec whether anything but
 * whitespace is left.
 */
public final class JsonReader {
    /** peekType's answer when only whitespace is left. */
    public static final int EOF = 10;

    public final String source;
    /**
     * peekType leaves it on the first character that is not whitespace.
     */
    public int position;

    public JsonReader(String source) {
        Checks.checkNotNullParameter(source, "source");
        this.source = source;
    }

    /** EOF when only whitespace is left; otherwise the next character. Skips the whitespace. */
    public int peekType() {
        while (position < source.length() && Character.isWhitespace(source.charAt(position))) {
            position++;
        }
        return position >= source.length() ? EOF : source.charAt(position);
    }

    /** Throws DecodingException with the message and where in the text it happened. */
    public static void fail(JsonReader reader, String message, int position, String hint, int flags) {
        // A position of 0 takes the reader's current position instead.
        int at = position != 0 ? position : reader.position;
        String text = message + " at path: offset " + at + " of the JSON input";
        // The hint goes on its own line, and only when it is not empty.
        throw new DecodingException(hint == null || hint.isEmpty() ? text : text + "\n" + hint);
    }
}
