/*
 * Coroutine scope that is also a Runnable. run cancels the coroutine with a
 * TimeoutCancellationException that names the limit, so a limit of 500 gives "Timed out waiting
 * for 500 ms". The debug name adds a looked-up text, timeMillis and ")" to the inherited name.
 */
package app.syleren;

import guard.StringLookup;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class TimeoutCoroutine extends ScopeCoroutine implements Runnable {  // timeout coroutine

    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, Continuation delayed) {
        // The timeout coroutine runs in the delayed coroutine's context and resumes it when done.
        super(delayed.getContext(), delayed);
        this.timeMillis = timeMillis;
    }

    @Override
    public final String nameString$kotlinx_coroutines_core() {
        return super.nameString$kotlinx_coroutines_core() + StringLookup.lookup(1967) + timeMillis + ")";
    }

    @Override
    public final void run() {
        CloseUtil.getDelay(getContext());
        cancelCoroutine(new TimeoutCancellationException("Timed out waiting for " + timeMillis + " ms", this));
    }
}
