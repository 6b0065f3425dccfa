/*
 * A source over an HTTP stream codec that reads until the underlying read reports end, then
 * remembers that and releases the stream. Close releases only when the end was never reached, so
 * this class calls release at most once, and reads after close throw.
 */
package app.syleren;

import guard.StringLookup;

public final class ClosableSource extends AbstractSource {
    public boolean exhausted;

    @Override
    public final long read(Buffer2 buffer2, long j) {
        Checks.checkNotNullParameter(buffer2, StringLookup.lookup(2431));
        if (j < 0) {
            String format = MessageFormat.format("byteCount < 0: ", j);
            throw new IllegalArgumentException(format.toString());
        } else if (!!closed) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("closed");
            throw new IllegalStateException(stringBuilder.toString());
        } else if (exhausted) {
            return -1L;
        } else {
            long j2 = super.read(buffer2, j);
            // The first end-of-stream marks the source exhausted and releases it, so later reads
            // return -1 without touching the codec.
            if (j2 == -1) {
                exhausted = true;
                release();
                return -1L;
            }
            return j2;
        }
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        // An exhausted source was already released by read.
        if (!exhausted) {
            release();
        }
        closed = true;
    }

    public ClosableSource(HttpStreamCodec sourceBase) {
        super(sourceBase);
    }
}
