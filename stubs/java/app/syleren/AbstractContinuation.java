/*
 * Stand-in: kotlin-stdlib internal role (RestrictedContinuationImpl, the frame that starts a suspend function
 * without a lambda class of its own) of BarcodeBoundsChecker that nothing in the app builds or calls; here so
 * that it compiles. The subclass names its resume step requireNonNull.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public abstract class AbstractContinuation extends ContinuationBase {
    public AbstractContinuation(Continuation completion) {
        super(completion);
    }

    public abstract Object requireNonNull(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return requireNonNull(result);
    }
}
