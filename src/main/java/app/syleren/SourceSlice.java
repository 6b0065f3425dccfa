/*
 * Exposes a window of another body wrapper and maps reads inside that window onto ranges of the
 * source. The window's start and end are both clamped to the range 0 to the source's length.
 * Closing the slice does nothing.
 */
package app.syleren;

import java.io.IOException;
import java.io.InputStream;

public final class SourceSlice extends ResponseBodyWrapper {
    public final long end;
    public final ResponseBodyWrapper source;
    public final long start;

    public SourceSlice(ResponseBodyWrapper sliceInputStream, long size, long position) {
        this.source = sliceInputStream;
        // The second argument is the start offset and the third is the window length. With a
        // 100-byte source, (source, 90, 30) gives start 90 and end 100, so length() returns 10.
        this.start = clampOffset(size);
        this.end = clampOffset(this.start + position);
    }

    /**
     * Closing the slice leaves the source untouched.
     */
    @Override // app.syleren.ResponseBodyWrapper
    public final void close() {
    }

    public final long clampOffset(long x) {
        if (x < 0) {
            return 0L;
        }
        return x > this.source.length() ? this.source.length() : x;
    }

    @Override // app.syleren.ResponseBodyWrapper
    public final long length() {
        return this.end - this.start;
    }

    @Override // app.syleren.ResponseBodyWrapper
    public final InputStream openRange(long offset, long length) throws IOException {
        // The offset is taken relative to start, and both ends of the read are clamped to the
        // source's length. With start 90 in a 100-byte source, offset 5 and length 20 open the
        // source at 95 for 5 bytes.
        long from = clampOffset(this.start + offset);
        return this.source.openRange(from, clampOffset(length + from) - from);
    }
}
