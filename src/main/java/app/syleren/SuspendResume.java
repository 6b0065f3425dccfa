/*
 * Holds the resume state for a suspended DeviceInfo.countAccounts call and re-enters that method
 * when resumed.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class SuspendResume extends ContinuationBase {
    public Object L$0;
    public int stateFlags;
    public final DeviceInfo this$0;

    public SuspendResume(DeviceInfo deviceInfo, Continuation continuation) {
        super(continuation);
        this.this$0 = deviceInfo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Sets the top bit of stateFlags and stores the result before passing this object back to
        // countAccounts.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.countAccounts(this);
    }
}
