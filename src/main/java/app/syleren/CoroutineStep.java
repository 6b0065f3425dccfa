/*
 * Holds the resume state for a suspended OrderService.submitOrder call and re-enters that method
 * when resumed.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class CoroutineStep extends ContinuationBase {
    public Object L$0;
    public int stateFlags;
    public final OrderService this$0;

    public CoroutineStep(OrderService service, Continuation continuation) {
        super(continuation);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Sets the top bit of stateFlags, then passes this object back to submitOrder in place of
        // its arguments, which are null here.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.submitOrder(null, null, this);
    }
}
