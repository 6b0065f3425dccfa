/*
 * Failure state with a cause and handled flag, plus a volatile int updated atomically through
 * resumedUpdater.
 */
package app.syleren;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import guard.StringLookup;

import kotlin.coroutines.Continuation;
public final class ResumedFailure extends FailedState {
    /**
     * newUpdater throws at class initialisation unless the looked-up name is a volatile int field
     * here; _resumed$volatile is the only one.
     */
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumedFailure.class, StringLookup.lookup(713));
    private volatile int _resumed$volatile = 0;

    public ResumedFailure(final Continuation delegate, final Throwable cause, final boolean handled) {
        super(cause, handled);
    }
}
