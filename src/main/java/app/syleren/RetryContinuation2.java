/*
 * Continuation for activateBiometricDevice: on resume it records the result and calls that
 * function again, passing itself with zero and null for the other arguments.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class RetryContinuation2 extends ContinuationBase {
    public Object input;
    public long label;
    public Object result;
    public int state;
    public DeviceActivationService source;
    public final DeviceActivationService owner;

    public RetryContinuation2(DeviceActivationService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of state, leaving the lower bits as they were.
        this.state |= 0x80000000;
        return owner.activateBiometricDevice(0L, null, this);
    }
}
