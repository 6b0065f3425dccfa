/*
 * Decompresses a deflate stream from a RealBodySource into a Buffer2, using an Inflater. read
 * hands the inflater the head segment of the source's buffer and inflates directly into the sink's
 * writable tail segment. Afterwards it skips from the source only the compressed bytes the
 * inflater actually consumed, which it tracks in pendingInputBytes. The loop repeats until some
 * output appears. It returns -1 when the stream ends or a dictionary is needed, and it fails if
 * the source runs out first. close ends the inflater and closes the source, doing so only once.
 */
package app.syleren;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements ByteSource {

    public final Inflater inflater;
    public int pendingInputBytes;
    public boolean closed;
    public final RealBodySource source;

    public InflaterSource(RealBodySource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override // app.syleren.ByteSource
    public final long read(Buffer2 sink, long byteCount) {
        try {
            Checks.checkParamNotNull(sink, StringTable.INSTANCE.get(1661));
            // A negative byteCount skips the loop and reaches the IllegalArgumentException after
            // it.
            while (byteCount >= 0L) {
                if (!(!this.closed)) {
                    throw new IllegalStateException("closed".toString());
                }
                RealBodySource source = this.source;
                Inflater inflater = this.inflater;
                long result;
                // A zero byteCount inflates nothing, but the end-of-stream and exhaustion checks
                // below still run.
                if (byteCount != 0L) {
                    try {
                        BufferSegment segment = sink.writableSegment(1);
                        // Output is capped by the space left in the 8192-byte segment: with limit
                        // 8000 and byteCount 500, at most 192 bytes are inflated.
                        int iMin = (int) Math.min(byteCount, 8192 - segment.limit);
                        // New input is supplied only once the inflater has used up the previous
                        // input; pendingInputBytes records how many bytes it was handed.
                        if (inflater.needsInput() && !source.exhausted()) {
                            BufferSegment head = source.buffer().head;
                            Checks.checkNotNull(head);
                            int limit = head.limit;
                            int pos = head.pos;
                            int length = this.pendingInputBytes = limit - pos;
                            inflater.setInput(head.data, pos, length);
                        }
                        int iInflate = inflater.inflate(segment.data, segment.limit, iMin);
                        int held = this.pendingInputBytes;
                        if (held != 0) {
                            // The inflater still holds getRemaining bytes, so held minus that is
                            // what it consumed, and only those bytes are skipped from the source.
                            // Example: handed 100 with 30 remaining, 70 are skipped.
                            int remaining = held - inflater.getRemaining();
                            this.pendingInputBytes -= remaining;
                            source.skip(remaining);
                        }
                        if (iInflate > 0) {
                            segment.limit += iInflate;
                            long size = sink.size;
                            result = iInflate;
                            sink.size = size + result;
                        } else {
                            // A segment taken for this read but left empty is unlinked from the
                            // sink and returned to the pool.
                            if (segment.pos == segment.limit) {
                                sink.head = segment.pop();
                                SegmentPool.recycle(segment);
                            }
                            result = 0L;
                        }
                    } catch (DataFormatException e) {
                        throw new IOException(e);
                    }
                } else {
                    result = 0L;
                }
                if (result > 0L) {
                    return result;
                }
                // Zero output from an inflater that has finished, or that is waiting for a
                // dictionary, ends the stream.
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }
                // Zero output while the inflater still wants input from an exhausted source means
                // the compressed data was cut short.
                if (source.exhausted()) {
                    throw new EOFException("source exhausted prematurely");
                }
            }
            String message = MessageFormat.format("byteCount < 0: ", byteCount);
            throw new IllegalArgumentException(message.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // app.syleren.ByteSource, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        // The inflater is ended before the source is closed; the closed flag checked above turns a
        // second close into a no-op.
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override // app.syleren.ByteSource
    public final IoTimeout timeout() {
        return this.source.timeout();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
