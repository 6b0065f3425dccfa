/*
 * Lets finalizeAuthorization suspend and resume. The method saves its progress in the public
 * fields, and each resumption records the callee's result and re-enters the method with this
 * frame.
 */
package app.syleren;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The frame of DeviceAuthorizer.finalizeAuthorization: the step to resume at (label, its high bit
 * set while resuming), the result the callee resumed with, and the values the steps keep across a
 * suspension (the authorizer or the success collector, the success or failure collector, the
 * failure collector or the result, the loaded connections, the connection id and the progress
 * text).
 */
public final class FinalizeAuthorizationContinuation extends ContinuationBase {
    public final DeviceAuthorizer owner;
    public Object result;
    public int label;
    public Object L$0;
    public Function2 L$1;
    public Object L$2;
    public ApprovalResult L$3;
    public long J$0;
    public int I$0;

    public FinalizeAuthorizationContinuation(DeviceAuthorizer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells the method that this frame is a resumption, not a fresh call, e.g.
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // The arguments are taken from the frame's saved values, so none is passed again.
        return DeviceAuthorizer.finalizeAuthorization(this.owner, 0L, 0, null, null, this);
    }
}
