// Stand-in: okio internal role (okio's Timeout, under the names of NoDelayScheduler's copy) that nothing in the app builds or calls; here so that NoDelayScheduler and SocketTimeoutHandler compile.
package app.syleren;

import java.util.concurrent.TimeUnit;

/** A timeout and a deadline as plain values. */
public class IoTimeout {
    /** A timeout that never expires (okio's Timeout.NONE). */
    public static final IoTimeout NONE = new NoDelayScheduler();

    public long timeoutNanos;
    public long deadlineNanoTime;

    public IoTimeout setDeadline(long time) {
        this.deadlineNanoTime = time;
        return this;
    }

    /**
     * Never throws here; okio's checkDeadline throws InterruptedIOException on thread interrupt or
     * a passed deadline.
     */
    public void checkDeadline() {
    }

    public IoTimeout setTimeout(long timeout, TimeUnit timeUnit) {
        this.timeoutNanos = timeUnit.toNanos(timeout);
        return this;
    }

    public IoTimeout clearDeadline() {
        this.deadlineNanoTime = 0L;
        return this;
    }

    public IoTimeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }
}
