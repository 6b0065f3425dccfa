// Stand-in: okio internal role (Buffer.inputStream over a Source, here a ByteSource with its Buffer2) of StreamSource and ResponseReader that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/** Reads the source a segment at a time into a buffer of its own and hands the bytes out. */
public class ByteSourceInputStream extends InputStream {
    public final ByteSource source;
    private final Buffer2 buffer = new Held();
    private boolean closed;

    public ByteSourceInputStream(ByteSource source) {
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        int count = read(one, 0, 1);
        return count <= 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
        if (offset < 0 || length < 0 || offset + length > bytes.length) {
            // okio throws ArrayIndexOutOfBoundsException here instead.
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) {
            return 0;
        }
        if (buffer.size == 0L && source.read(buffer, 8192L) == -1L) {
            return -1;
        }
        BufferSegment head = buffer.head;
        if (head == null || buffer.size == 0L) {
            return -1;
        }
        int count = Math.min(length, head.limit - head.pos);
        System.arraycopy(head.data, head.pos, bytes, offset, count);
        head.pos += count;
        buffer.size -= count;
        if (head.pos == head.limit) {
            buffer.head = head.pop();
            SegmentPool.recycle(head);
        }
        return count;
    }

    @Override
    public int available() {
        // Answers even after close, unlike okio's inputStream, whose available throws
        // IOException("closed") once closed.
        return (int) Math.min(buffer.size, Integer.MAX_VALUE);
    }

    @Override
    public void close() throws IOException {
        // Leaves bytes in the buffer, unlike okio's RealBufferedSource.close, which also clears
        // its buffer.
        closed = true;
        source.close();
    }

    /** The buffer that the source writes its segments into; only those are read from it. */
    private static final class Held extends Buffer2 {
        private static UnsupportedOperationException segmentsOnly() {
            return new UnsupportedOperationException("read through the segments");
        }

        @Override public long indexOfByteString(okio.ByteString bytes) { throw segmentsOnly(); }
        @Override public boolean request(long byteCount) { return size >= byteCount; }
        @Override public boolean exhausted() { return size == 0L; }
        @Override public void require(long byteCount) throws EOFException { if (size < byteCount) throw new EOFException(); }
        @Override public okio.Buffer buffer() { throw segmentsOnly(); }
        @Override public String readString(Charset charset) { throw segmentsOnly(); }
        @Override public short readShort() { throw segmentsOnly(); }
        @Override public byte readByte() { throw segmentsOnly(); }
        @Override public long readLong() { throw segmentsOnly(); }
        @Override public okio.ByteString readByteString(long byteCount) { throw segmentsOnly(); }
        @Override public int readInt() { throw segmentsOnly(); }
        @Override public byte[] readByteArray() { throw segmentsOnly(); }
        @Override public int select(okio.Options options) { throw segmentsOnly(); }
        @Override public String readUtf8Line() { throw segmentsOnly(); }
        @Override public String readUtf8(long byteCount) { throw segmentsOnly(); }
        @Override public void skip(long byteCount) { throw segmentsOnly(); }
        @Override public long read(okio.Buffer sink, long byteCount) { throw segmentsOnly(); }
        @Override public okio.Timeout timeout() { return okio.Timeout.NONE; }
        @Override public void close() { }
        @Override public int read(ByteBuffer dst) { throw segmentsOnly(); }
        @Override public boolean isOpen() { return true; }
    }
}
