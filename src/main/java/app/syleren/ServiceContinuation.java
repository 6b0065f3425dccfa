/*
 * Resumption record for CasClient.activateDevice. invokeSuspend stores the result, sets the sign
 * bit of label, then calls activateDevice again with this continuation.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class ServiceContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final CasClient serviceHost;
    public CasClient service;

    public ServiceContinuation(CasClient casClient, Continuation continuation) {
        super(continuation);
        this.serviceHost = casClient;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.serviceHost.activateDevice(null, null, null, null, null, null, null, this);
    }
}
