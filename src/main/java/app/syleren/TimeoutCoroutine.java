package app.syleren;

import guard.StringLookup;

public final class TimeoutCoroutine extends SuspendContinuation implements Runnable {  // timeout coroutine

    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, DelayedCoroutine delayed) {
        final ContinuationContext context = delayed.context;
        // The delayed coroutine's context must be non-null before it reaches the superclass.
        Checks.checkNotNull(context);
        super(delayed, context);
        this.timeMillis = timeMillis;
    }

    @Override
    public final String describeTimeout() {
        // Appends the millisecond limit to the parent description, closed by ")".
        return super.describeTimeout() + StringLookup.lookup(1967) + timeMillis + ")";
    }

    @Override
    public final void run() {
        CloseUtil.getDelay(parentContext);
        // Cancels with a message naming the limit, e.g. "Timed out waiting for 500 ms".
        cancelCoroutine(new TimeoutCancellation("Timed out waiting for " + timeMillis + " ms", this));
    }
}
