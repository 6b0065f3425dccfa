/*
 * Coroutine body run when the device authorization succeeds. create binds the ApprovalResult to
 * item, and invokeSuspend appends it to the results list in one pass with no suspension point.
 */
package app.syleren;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The onSuccess step of ActivationCoroutine's device authorization (ConnectionStateMachine.runStateMachine):
 * records the result of the authorization that followed the onboarding init; the list goes to publishResources when the flow ends.
 */
public final class ActivationSuccessLambda extends SuspendLambdaBase implements CoroutineFunction {
    public Object item;
    public final List results;
    public final ActivationViewModel viewModel;

    public ActivationSuccessLambda(List results, ActivationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.results = results;
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object value, Object continuation) {
        return ((ActivationSuccessLambda) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ActivationSuccessLambda lambda = new ActivationSuccessLambda(this.results, this.viewModel, continuation);
        lambda.item = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        // Unlike the failure step, nothing is posted here, so the flow goes on after recording the
        // result.
        this.results.add((ApprovalResult) this.item);
        return Unit.INSTANCE;
    }
}
