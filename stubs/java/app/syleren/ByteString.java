/*
 * Stand-in: protobuf-lite internal role (ByteString, an immutable byte sequence) of PerformanceConfig and
 * LazyStringList, the R8 copies of lite messages that nothing in the app builds or calls; here so that
 * those classes compile. Holds its bytes; only the members they use.
 */
package app.syleren;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        // Keeps the given array without copying; protobuf's ByteString.copyFrom copies it.
        this.bytes = bytes;
    }

    public String toStringWith(Charset charset) {
        return new String(this.bytes, charset);
    }

    public boolean isValidUtf8() {
        try {
            StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(this.bytes));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }
}
