/*
 * Scope coroutine that guards its completion with an atomic decision state, read and changed
 * through STATE_UPDATER. In state 0, completion switches the state to 2 and returns without
 * resuming the outer continuation. In state 1, it dispatches the value through the intercepted
 * continuation. Any other state throws, so a second resume is rejected.
 */
package app.syleren;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.syleren.StringTable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
public final class SingleResumeContinuation extends ScopeCoroutine {
    public static final AtomicIntegerFieldUpdater STATE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(SingleResumeContinuation.class, StringTable.get(400));
    // Accessed by name through STATE_UPDATER.
    private volatile int _decision$volatile;

    public SingleResumeContinuation(CoroutineContext context, Continuation actual) {
        super(context, actual);
    }

    @Override
    protected final void afterCompletion(Object value) {
        // Completion takes the same path as a resume.
        afterResume(value);
    }

    @Override
    protected final void afterResume(Object value) {
        // The loop is needed because compareAndSet fails when another thread changes the state
        // between the get and the set. The state is then read again.
        while (true) {
            AtomicIntegerFieldUpdater updater = STATE_UPDATER;
            int current = updater.get(this);
            switch (current) {
                case 0:
                    if (updater.compareAndSet(this, 0, 2)) {
                        return;
                    }
                    break;
                case 1:
                    Continuation cont = ListFactory.intercept(uCont);
                    Object unwrapped = Checks.unwrapValue(value);
                    DispatchedContinuationKt.resumeCancellableWith(cont, unwrapped, null);
                    return;
                default:
                    throw new IllegalStateException("Already resumed".toString());
            }
        }
    }
}
