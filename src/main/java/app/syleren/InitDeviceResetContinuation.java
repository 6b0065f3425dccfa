/*
 * Holds the suspended state of CasClient.initDeviceReset between resumptions. invokeSuspend stores
 * the outcome, marks the label and calls initDeviceReset again with itself as the continuation,
 * passing null for every other argument.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class InitDeviceResetContinuation extends ContinuationBase {
    public Object result;
    /**
     * Records the suspension point; its sign bit is set on each resume.
     */
    public int label;
    public CasClient savedClient;
    public final CasClient client;

    public InitDeviceResetContinuation(CasClient casClient, Continuation continuation) {
        super(continuation);
        this.client = casClient;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Flag the call as resumed before re-entering the suspend method
        this.label |= Integer.MIN_VALUE;
        return this.client.initDeviceReset(null, null, null, null, null, null, this);
    }
}
