/*
 * Continuation holding the locals of a suspended RequestService.submit call. On resume it stores
 * the delivered value in data and re-enters submit, passing itself as the continuation and null
 * for the other argument.
 */
package app.syleren;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
public final class ServiceRequestContinuation extends ContinuationBase {

    public SingleUseGate gate;
    public RequestService service;
    public final RequestService owner;
    public Object data;
    public RequestSpec request;
    public Object result;
    public int labelBits;
    public Registration registration;

    public ServiceRequestContinuation(final RequestService owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        // marks the call as resumed
        this.labelBits |= Integer.MIN_VALUE;
        owner.submit(null, this);
        // Reports COROUTINE_SUSPENDED whatever submit returns, so this resume never hands a result
        // directly back to its caller.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
