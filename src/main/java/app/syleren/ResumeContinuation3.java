/*
 * Resumption state for a SuspendHost call: invokeSuspend records the result, sets the sign bit of
 * label and calls SuspendHost.execute again with the host and itself.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends ContinuationBase {
    public final SuspendHost host;
    public Object result;
    public int label;
    public SuspendHost scope;

    public ResumeContinuation3(SuspendHost host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHost.execute(this.host, this);
    }
}
