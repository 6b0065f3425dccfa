package app.syleren;

import kotlin.coroutines.Continuation;

/**
 * Holds one suspended call of BaseViewModel.drainQueue between resumptions, keeping the partial
 * state that call needs.
 */
public final class ContinuationWrapper3 extends ContinuationBase {
	public Object result;
	public int resultState;
	public final BaseViewModel owner;
	public BaseViewModel dispatcher;
	public DialogEntry callback;

	public ContinuationWrapper3(BaseViewModel baseViewModel, Continuation continuation) {
		super(continuation);
		this.owner = baseViewModel;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		// sets the sign bit of the state before handing back to the owner
		this.resultState |= Integer.MIN_VALUE;
		return this.owner.drainQueue(this);
	}
}
