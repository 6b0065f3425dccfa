/*
 * Continuation that records the value it is resumed with, flags itself as resumed, and re-enters
 * OrderService.approveOrder, passing itself as the continuation.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class CallStateMachine extends ContinuationBase {
    public String requestId;
    public String sessionToken;
    public Object result;
    public int resultState;
    public final OrderService delegate;
    public boolean finished;
    public OrderService repository;

    public CallStateMachine(OrderService repo, Continuation completion) {
        super(completion);
        this.delegate = repo;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets only the sign bit and leaves the low bits of resultState intact, so the flag can be
        // tested apart from them.
        this.resultState |= Integer.MIN_VALUE;
        return this.delegate.approveOrder(0L, null, null, false, this);
    }
}
