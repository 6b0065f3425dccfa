package app.syleren;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
/**
 * Coroutine that reloads the approval state for the view model's key and applies it: the CAS
 * settings' biometric switch turned off (CheckedChangeListener 2) clears the connection's biometric
 * flag (DeviceActivationService.deactivateDevice; the view model keeps the connection id as
 * intervalMillis) and, once that succeeded, shows the switch off (saveState).
 */
public final class RefreshStateCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public final StateViewModel viewModel;

    public RefreshStateCoroutine(StateViewModel viewModel,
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
        StateViewModel model = this.viewModel;
        ApprovalResult state = model.navigator.deactivateDevice(model.intervalMillis);
        // Applies the fetched state before touching progress, so the UI never shows a stale state
        // with the progress indicator hidden.
        model.handleResult(state, false);
        // Only PasswordSuccess clears the progress indicator; other states leave it as it is.
        if (state instanceof PasswordSuccess) {
            BaseViewModel.postLiveData(model.saveState, Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
