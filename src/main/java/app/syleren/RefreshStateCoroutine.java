package app.syleren;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
/**
 * Coroutine that reloads the approval state for the view model's key and applies it.
 */
public final class RefreshStateCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public final ApprovalViewModel viewModel;

    public RefreshStateCoroutine(ApprovalViewModel viewModel,
                                 Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        RefreshStateCoroutine coroutine = (RefreshStateCoroutine) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and always returns Unit, discarding whatever invokeSuspend
        // returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new RefreshStateCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in from the caller before any work starts.
        ResultUtil.throwOnFailure(p1);
        ApprovalViewModel model = this.viewModel;
        ApprovalResult state = model.stateSource.fetch(model.stateKey);
        // Applies the fetched state before touching progress, so the UI never shows a stale state
        // with the progress indicator hidden.
        model.applyState(state, false);
        // Only PasswordSuccess clears the progress indicator; other states leave it as it is.
        if (state instanceof PasswordSuccess) {
            BaseViewModel.postLiveData(model.progressState, Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
