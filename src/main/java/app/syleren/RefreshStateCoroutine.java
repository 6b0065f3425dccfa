package app.syleren;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
/**
 * Coroutine that switches the biometric approval of the settings' connection off (locally, as
 * DeviceActivationService.deactivateDevice does) and shows the outcome on the switch.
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
        // The outcome is shown (its error, if any) before the switch changes, so the UI never shows
        // the switch off while the deactivation failed.
        model.handleResult(state, false);
        // Only a PasswordSuccess unchecks the switch; on an error it keeps its state.
        if (state instanceof PasswordSuccess) {
            BaseViewModel.postLiveData(model.saveState, Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
