/*
 * Resumes OrderService.syncNotifications after suspension. It stores the result, sets the high bit
 * of label so the call can recognize a resumption, and then re-enters with this object.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationBase {
	public OrderService callerContext;
	public int label;
	public final OrderService owner;
	public Object result;

	public ResumableContinuation(OrderService orderService, Continuation continuation) {
		super(continuation);
		this.owner = orderService;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.syncNotifications(false, this);
	}

}
