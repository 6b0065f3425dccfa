/*
 * A coroutine body that asks the device activation service to activate biometric approval for the
 * view model's connection. It then posts whether that worked to saveState, and passes the result
 * to the view model. label is a small state machine: 0 is the first run, 1 is the resume after the
 * activation call suspended. combine starts a fresh instance for each launch, with the same view
 * model.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Turns biometric approval on for the CAS connection of the settings screen (CheckedChangeListener
 * 2, the switch pressed on): DeviceActivationService.activateBiometricDevice has the biometric key
 * made (its prompt resumes the request) and registers it with the bank's server. The switch
 * follows the outcome (saveState drives its checked state, CasConnectionSettingsBinder 7): on once
 * the server took the key, back off otherwise, with the failure shown on the error sheet.
 */
public final class EnableStateCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public int label;
    public final StateViewModel viewModel;

    public EnableStateCoroutine(StateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Every launch gets its own instance, so label starts at 0 each time.
        return ((EnableStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnableStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        StateViewModel vm = this.viewModel;
        switch (this.label) {
            case 0:
                ResultUtil.throwOnFailure(obj);
                // label is advanced before the call, so a resume enters case 1 and doesn't start
                // the activation again.
                this.label = 1;
                // The view model keeps the screen's connection id as intervalMillis.
                obj = vm.navigator.activateBiometricDevice(vm.intervalMillis, null, this);
                // The service suspended; this body returns, and the result later arrives as obj in
                // case 1.
                if (obj == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed resume rethrows here, so saveState is not posted for an exception.
                ResultUtil.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ApprovalResult result = (ApprovalResult) obj;
        // Only a PasswordSuccess result posts true; every other ApprovalResult posts false, which
        // turns the switch back off.
        BaseViewModel.postLiveData(vm.saveState, Boolean.valueOf(result instanceof PasswordSuccess));
        vm.handleResult(result, false);
        return Unit.INSTANCE;
    }
}
