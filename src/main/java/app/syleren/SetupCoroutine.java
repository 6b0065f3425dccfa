/*
 * Suspend step for a device-rename view model. When the unbind flag is set, it first unbinds the
 * device's connection through the activation service. It then posts the flag to the view model's
 * error events. The label field records the resume point, so a later invokeSuspend call continues
 * after the suspension instead of starting over.
 */
package app.syleren;

import guard.StringLookup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class SetupCoroutine extends SuspendLambdaBase implements CoroutineFunction {

    /**
     * Resume point: 0 before the first run and 1 after suspending in unbindConnection. Any other
     * value throws.
     */
    public int label;

    public final boolean unbind;

    public final DeviceRenameViewModel viewModel;

    public SetupCoroutine(DeviceRenameViewModel deviceRenameViewModel, Continuation continuation, boolean z) {
        super(2, continuation);
        this.unbind = z;
        this.viewModel = deviceRenameViewModel;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // The incoming ApprovalResult is only passed to create, which ignores it.
        ApprovalResult result = (ApprovalResult) obj;
        return ((SetupCoroutine) create(result, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetupCoroutine(this.viewModel, continuation, this.unbind);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        DeviceRenameViewModel deviceRenameViewModel = this.viewModel;
        boolean z = this.unbind;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringLookup.get(2268));
            }
            ResultUtil.throwOnFailure(obj);
        } else {
            ResultUtil.throwOnFailure(obj);
            if (z) {
                DeviceActivationService deviceActivationService = deviceRenameViewModel.connector;
                // The label is set before the call so that, if the call suspends, the resume lands
                // in the label-1 branch and goes straight to posting.
                this.label = 1;
                if (deviceActivationService.unbindConnection(deviceRenameViewModel.deviceId, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        // Reached on label 0 without unbind, on label 0 when unbind finishes without suspending,
        // and on resume. The value posted is the unbind flag itself.
        BaseViewModel.postLiveData(deviceRenameViewModel.errorEvents, z);
        return Unit.INSTANCE;
    }
}
