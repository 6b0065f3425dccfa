// Stand-in: okio internal role (AsyncTimeout.Companion.awaitTimeout, the watchdog's wait for the next
// expiry) of CleanupThread that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

import java.util.concurrent.TimeUnit;

public final class PendingQueue {
    // okio's idle time: a watchdog with nothing queued for this long ends.
    private static final long IDLE_TIMEOUT_MILLIS = 60_000L;

    private PendingQueue() {
    }

    /**
     * Called with TimeoutWatchdog.lock held. No entry is ever queued here (TimeoutWatchdog.enter queues
     * nothing), so it waits the idle time and hands back the head, which tells the watchdog to end; null
     * when it was woken early.
     */
    public static TimeoutWatchdog take() throws InterruptedException {
        long start = System.nanoTime();
        TimeoutWatchdog.condition.await(IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        // This stub goes by elapsed time alone, while okio also requires its queue to still be
        // empty before it returns the head.
        return System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS) ? TimeoutWatchdog.pending : null;
    }
}
