/*
 * Runs the view model's runStateMachine with the progress resource id and a callback that passes
 * each ApprovalResult to onAuthorizationResult. combine builds a fresh task through create and
 * starts it with Unit, so each run gets its own label. invokeSuspend is a two-step state machine
 * on label: step 0 starts the call, and step 1 only resumes once that call has suspended. The same
 * callback object fills both callback slots, so either outcome reaches the view model the same
 * way.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the device authorization of an authorization screen's view model (its state machine) and
 * hands the outcome, success or failure, to the view model.
 */
public final class TransferAuthorizeTask extends SuspendLambdaBase implements CoroutineFunction {
    /**
     * 0 before the first run and 1 once runStateMachine has been called; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final ConnectionTransferViewModel viewModel;
    public final int progressResId;

    public TransferAuthorizeTask(ConnectionTransferViewModel viewModel, int progressResId, Continuation continuation) {
        // The 2 matches the two arguments that combine takes, the scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.progressResId = progressResId;
    }

    @Override
    public final Object combine(Object scope, Object continuation) {
        return ((TransferAuthorizeTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new TransferAuthorizeTask(this.viewModel, this.progressResId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultUtil.throwOnFailure(result);
                // label is set before the call, so a resume after suspension enters case 1 and
                // does not start the state machine a second time.
                this.label = 1;
                CoroutineFunction outcome = new CoroutineFunction() {
                    @Override
                    public Object combine(Object approvalResult, Object continuation) {
                        TransferAuthorizeTask.this.viewModel.onAuthorizationResult((ApprovalResult) approvalResult);
                        return Unit.INSTANCE;
                    }
                };
                // When the call suspends, the marker goes up to the caller, and the task is
                // resumed later with the call's result passed back into invokeSuspend.
                if (this.viewModel.runStateMachine(this.progressResId, outcome, outcome, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // The outcome has already reached the view model through the callback, so this
                // step only checks the resumed result, as step 0 does.
                ResultUtil.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
