/*
 * Coroutine body run when the device authorization fails: it appends the failure result to the
 * results list it was given and posts doneEvents. create binds the ApprovalResult to item, and
 * invokeSuspend finishes in one pass with no suspension point.
 */
package app.syleren;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The onFailure step of ActivationCoroutine's device authorization (ConnectionStateMachine.runStateMachine):
 * records the failed authorization and, as a failed onboarding init does, posts doneEvents so the screen ends the activation step.
 */
public final class ActivationFailureLambda extends SuspendLambdaBase implements CoroutineFunction {
    public Object item;
    public final List results;
    public final ActivationViewModel viewModel;

    public ActivationFailureLambda(List results, ActivationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.results = results;
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object value, Object continuation) {
        // Runs a new instance at once. The value must be an ApprovalResult, or the cast in
        // invokeSuspend throws.
        return ((ActivationFailureLambda) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ActivationFailureLambda lambda = new ActivationFailureLambda(this.results, this.viewModel, continuation);
        // item carries the result into invokeSuspend, whose own argument is only the resume value.
        lambda.item = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        // The result is added before the event is posted, so the list already holds it when the
        // screen reacts.
        this.results.add((ApprovalResult) this.item);
        BaseViewModel.postLiveData(this.viewModel.doneEvents, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
