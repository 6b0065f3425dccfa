// Stand-in: okio internal role (okio's AsyncTimeout, the watchdog of SocketTimeoutHandler and ConnectionCanceller) that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/** A timeout whose expiry the subclass acts on; no watchdog thread runs it here. */
public abstract class TimeoutWatchdog extends IoTimeout {
    // The watchdog's lock and its queue head (okio's AsyncTimeout.lock/head), as CleanupThread's watchdog
    // loop reads them; enter() queues nothing here, so the head stays null.
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static TimeoutWatchdog pending;

    /** The exception a timed-out call throws, with the cause it failed with (or null). */
    public IOException transformException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    /** Starts timing a call; no watchdog thread runs here, so nothing expires. */
    public void enter() {
    }

    /** Ends timing a call; true if the timeout fired meanwhile (never here, with no watchdog). */
    public boolean exit() {
        return false;
    }

    /** The exception for a call that timed out (TimeoutSink's name for transformException). */
    public IOException newTimeoutException(IOException cause) {
        return transformException(cause);
    }

    /** Acts on an expiry (SocketTimeoutHandler closes its socket). */
    public void closeTimedOutSocket() {
    }

    /** Acts on an expiry (ConnectionCanceller cancels its call). */
    public void onTimedOut() {
    }

    /** Runs the expiry of a timed-out entry (okio's timedOut): each subclass acts in one of the two hooks. */
    public final void execute() {
        closeTimedOutSocket();
        onTimedOut();
    }
}
