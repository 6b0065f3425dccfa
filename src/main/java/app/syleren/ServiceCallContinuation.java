/*
 * Continuation holding the locals of a suspended SfcService.request call. On resume it stores the
 * delivered value and calls request again, passing itself as the continuation and null for the
 * other arguments.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class ServiceCallContinuation extends ContinuationBase {

    public final SfcService owner;
    public String key;
    public NoArgFunction supplier;
    /**
     * Value delivered on resume, written before request is re-entered.
     */
    public Object result;
    public int labelBits;
    public PendingTask task;
    public SfcService service;

    public ServiceCallContinuation(final SfcService owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed
        this.labelBits |= Integer.MIN_VALUE;
        return owner.request(null, null, this);
    }
}
