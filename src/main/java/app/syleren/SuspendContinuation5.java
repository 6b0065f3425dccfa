/*
 * Continuation for OnlineBankingCredentialsViewModel.emitFinishEvents: on resumption it stores the
 * result in pendingResult, sets the top bit of flags and calls emitFinishEvents again with itself.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationBase {
    public OnlineBankingCredentialsViewModel cachedTarget;
    public int flags;
    public Object pendingResult;
    public final OnlineBankingCredentialsViewModel target;

    public SuspendContinuation5(OnlineBankingCredentialsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.target = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.target.emitFinishEvents(this);
    }
}
