// Stand-in: okio internal role (okio's Timeout, under the names of ForwardingTimeout's copy) that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/** A timeout and an optional deadline, as plain values; throwIfReached only honours a thread interrupt. */
public class Timeout {
    public long timeoutNanos;
    public boolean hasDeadline;
    public long deadlineNanoTime;

    public Timeout setTimeout(long timeout, TimeUnit unit) {
        // Negative values are kept here, while okio throws IllegalArgumentException for them.
        this.timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public long timeoutNanos() {
        return timeoutNanos;
    }

    public boolean hasDeadline() {
        return hasDeadline;
    }

    public Timeout deadlineNanos(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    public Timeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public void throwIfReached() throws InterruptedIOException {
        // The deadline is never checked here, while okio also throws once it has passed.
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
    }
}
