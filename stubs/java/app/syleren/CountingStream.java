// Stand-in: library internal role (a byte source's stream that counts what it gave) of ResponseReader that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

import java.io.IOException;

public final class CountingStream extends ByteSourceInputStream {
    /** Bytes handed out so far. */
    public int bytesRead;

    public CountingStream(ByteSource source) {
        super(source);
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        int count = super.read(bytes, offset, length);
        if (count > 0) {
            bytesRead += count;
        }
        return count;
    }
}
