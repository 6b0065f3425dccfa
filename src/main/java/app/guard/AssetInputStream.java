/*
 * Wraps an input stream whose bytes are produced by a native method and served one at a time from
 * a reusable buffer. read() takes the next byte from that buffer and zeroes it after use. When the
 * current batch is spent it calls fillBuffer, which requires the whole buffer to be zero before
 * the native side refills it from the wrapped stream. The bulk read methods loop over read(). Once
 * the native fill reports end of stream, the buffer is dropped and every later read returns -1.
 */
package app.guard;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

class AssetInputStream extends FilterInputStream {
    private byte[] localBuffer;
    private boolean isClosed;
    /**
     * Index of the next byte to hand out; reset to 0 on each refill.
     */
    private int bufferOffset = 0;
    private String assetLink;
    /**
     * Countdown of bytes left in the current batch; read() decrements it before each byte, so
     * starting at 0 forces a refill on the first read.
     */
    private int bytesToRead = 0;
    private long initialMarker;

    public AssetInputStream(InputStream in, String assetLink) {
        super(in);
        this.assetLink = assetLink;
        this.isClosed = false;
        this.localBuffer = new byte[BUFFER_SIZE];
    }

    private static final int HEADER_LENGTH = 4;
    /**
     * Capacity of the buffer handed to the native fill.
     */
    private static final int BUFFER_SIZE = 4096;

    public final synchronized int fillBuffer(byte[] buffer) throws IOException {
        // the buffer must be fully cleared before it is refilled
        int i = buffer.length;
        // Any nonzero byte means data from an earlier batch is still in the buffer, so the refill
        // is refused with an IOException.
        for (int j = 0; j < i; j++) {
            if (buffer[j] == 0) {
                continue;
            }
            // The message is assembled by XOR steps in which later entries depend on earlier ones,
            // so these assignments must keep their order.
            char[] chars = new char[16];
            chars[6] = (char) (0x4d47 ^ 0x4d67);
            chars[15] = (char) (chars[6] ^ 0x59);
            chars[11] = (char) (chars[6] ^ 0x45);
            chars[2] = (char) (chars[6] ^ 0x46);
            chars[5] = (char) (chars[6] ^ 0x52);
            chars[12] = (char) (chars[15] ^ 0x14);
            chars[0] = (char) (chars[12] ^ 0x2f);
            chars[10] = (char) (chars[12] ^ 0x4d);
            chars[13] = (char) (chars[6] ^ 0x50);
            chars[4] = (char) (chars[0] ^ 0x27);
            chars[3] = (char) (chars[12] ^ 0xb);
            chars[14] = (char) (chars[6] ^ 0x54);
            chars[8] = (char) (chars[2] ^ 9);
            chars[1] = (char) (chars[6] ^ 0x55);
            chars[7] = (char) (chars[15] ^ 0x17);
            chars[9] = (char) (chars[1] ^ 1);
            String s = new String(chars).intern();
            throw new IOException(s);
        }

        // The native call fills the buffer from the wrapped stream and returns a count, or -1 at
        // the end; on -1 offset and countdown are left as they were.
        int bytesRead = a(buffer, this.in);
        if (bytesRead == -1) {
            return bytesRead;
        }
        this.bufferOffset = 0;
        this.bytesToRead = bytesRead;
        return bytesRead;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    /**
     * mark and reset do nothing, so reset never rewinds; markSupported returning false tells
     * callers not to rely on them.
     */
    @Override
    public final void mark(int readlimit) {
        // ignore
    }

    @Override
    public final void reset() {
        // ignore
    }

    private native int a(byte[] buffer, InputStream caller);

    @Override
    public final synchronized int read() throws IOException {
        if (!this.isClosed) {
            // After a refill of n bytes the first byte is served without a decrement. For n = 3,
            // the fill sets 3 and offset 0 is served; the next reads decrement to 2 and 1 and
            // serve offsets 1 and 2; the fourth decrements to 0 and triggers a refill.
            if (--bytesToRead > 0 || fillBuffer(this.localBuffer) != -1) {
                int currentOffset = this.bufferOffset;
                byte[] bytes = this.localBuffer;
                if (currentOffset > bytes.length) {
                    throw new IndexOutOfBoundsException();
                }
                int byteValue = bytes[currentOffset];
                // Wiping the served byte keeps the zero check in fillBuffer from throwing on the
                // next refill.
                this.localBuffer[currentOffset] = 0;
                this.bufferOffset++;
                return byteValue & 0x0ff;
            }
            // End of stream is final: the buffer is released and all later calls return -1 without
            // calling the native side.
            this.isClosed = true;
            this.localBuffer = null;
        }
        return -1;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int i = buffer.length;
        return read(buffer, 0, i);
    }

    @Override
    public final int read(byte[] bytes, int offset, int count) throws IOException {
        // getClass() on a null array throws NullPointerException before any byte is consumed.
        bytes.getClass();
        if (offset < 0 || count < 0 || count > bytes.length - offset
                || offset > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        if (count == 0)
            return 0;
        // Bytes are copied one read() at a time, so a short stream yields a partial count: count 5
        // with 3 bytes left returns 3. The result is -1 only when nothing at all was read.
        int i = read();
        if (i == -1)
            return -1;
        bytes[offset] = (byte) i;
        for (int index = 1; index < count; index++) {
            i = read();
            if (i == -1)
                return index;
            bytes[offset + index] = (byte) i;
        }
        return count;
    }

}
