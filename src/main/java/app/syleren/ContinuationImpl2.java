/*
 * Holds the state of a suspended declineOrder call on OrderService. On resume it saves the result
 * and calls declineOrder again, passing itself as the continuation.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends ContinuationBase {
    public int label;
    public OrderService r$0;
    public final OrderService tag;
    public Object result;
    public String frame;

    public ContinuationImpl2(OrderService tag, Continuation completion) {
        super(completion);
        this.tag = tag;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as resumed, so declineOrder reads its
        // saved state rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.tag.declineOrder(0L, null, this);
    }
}
