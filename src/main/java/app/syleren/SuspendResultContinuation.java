/*
 * Continuation state for CasClient.createDeviceGroup. On resume it stores the result, sets the
 * label's sign bit, and calls createDeviceGroup again with itself, passing null for the eight
 * other arguments.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ContinuationBase {

    public CasClient savedClient;

    public Object result;

    public int label;

    public final CasClient casClient;

    public SuspendResultContinuation(CasClient casClient, Continuation continuation) {
        super(continuation);
        this.casClient = casClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.casClient.createDeviceGroup(null, null, null, null, null, null, null, null, this);
    }
}
