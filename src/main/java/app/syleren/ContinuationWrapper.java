/*
 * Continuation that, on resume, stores the result and calls delegate.run with itself, so the
 * suspended function continues from its saved state.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationBase {
    public Object resultValue;
    public final Suspendable delegate;
    public int labelState;
    public Suspendable fallbackDelegate;
    public Suspendable cachedResult;

    public ContinuationWrapper(Suspendable suspendable, Continuation continuation) {
        super(continuation);
        this.delegate = suspendable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // The sign bit marks the call as a resume, so run reads its saved state instead of
        // starting over.
        this.labelState |= Integer.MIN_VALUE;
        return this.delegate.run(this);
    }
}
