/*
 * Holds the resume state for SmsRequestViewModel.handleActivationResult: invokeSuspend stores the
 * result, sets the sign bit of stateBits and calls that static method again with the host and this
 * same object.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationBase {
    public final SmsRequestViewModel host;
    public Object value;
    public int stateBits;
    public ApprovalResult innerState;
    public SmsRequestViewModel delegate;

    public SuspendContinuation2(SmsRequestViewModel host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.stateBits |= Integer.MIN_VALUE;
        return SmsRequestViewModel.handleActivationResult(this.host, this);
    }
}
