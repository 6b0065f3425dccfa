/*
 * Input stream that passes reads to a wrapped file stream but stops after remaining bytes,
 * reporting end of stream once that budget is used up or the stream is closed.
 */
package app.syleren;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {

    public final InputStream wrapped;
    public long remaining;

    public LimitedInputStream(FileInputStream wrapped, long remaining) {
        this.wrapped = wrapped;
        this.remaining = remaining;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        this.wrapped.close();
        // Zeroing remaining makes later reads return -1 without touching the closed stream.
        this.remaining = 0L;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining <= 0L) {
            return -1;
        } else {
            --this.remaining;
            return this.wrapped.read();
        }
    }

    @Override
    public final int read(byte[] into, int offset, int count) throws IOException {
        if (this.remaining <= 0L) {
            return -1;
        }
        // Clamps the request to the budget; with 5 left and count 8, at most 5 bytes are asked
        // for.
        count = (int) Math.min(count, this.remaining);
        int result = this.wrapped.read(into, offset, count);

        // Only bytes actually read are charged, and an end of stream leaves remaining unchanged.
        if (result != -1) {
            this.remaining -= result;
        }
        return result;
    }
}
