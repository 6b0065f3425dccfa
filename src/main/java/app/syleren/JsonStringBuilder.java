/*
 * Collects encoded JSON text in a growable char array until toString copies it out and release
 * hands the array back.
 */
package app.syleren;

import java.util.Arrays;

/** The text a JsonCodec encodes into, kept in a char buffer borrowed from CharPools.CHARS. */
public final class JsonStringBuilder {
    public char[] buffer;
    private int size;

    public JsonStringBuilder() {
    }

    public void append(String text) {
        Checks.checkNotNullParameter(text, "string");
        if (buffer == null) {
            // The first append sizes the array to at least 128 chars, or to the text's length if
            // that is larger.
            buffer = new char[Math.max(128, text.length())];
        } else if (size + text.length() > buffer.length) {
            // Growth at least doubles: at size 100 in 128 chars, appending 50 gives max(150, 256)
            // = 256.
            buffer = Arrays.copyOf(buffer, Math.max(size + text.length(), buffer.length * 2));
        }
        text.getChars(0, text.length(), buffer, size);
        size += text.length();
    }

    /** Gives the buffer back to the pool; the builder is empty afterwards. */
    public void release() {
        if (buffer != null) {
            CharPools.CHARS.release(buffer);
            buffer = null;
            size = 0;
        }
    }

    @Override
    public String toString() {
        // Copies only the first size chars; the rest of the array is spare room.
        return buffer == null ? "" : new String(buffer, 0, size);
    }
}
