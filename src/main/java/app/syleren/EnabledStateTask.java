/*
 * A coroutine body that calls the view model's deleteDevice with the thisDevice flag. It uses the
 * same two-state label machine: 0 starts the call, 1 takes the resume. The result of deleteDevice
 * is not used beyond checking for suspension.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the device settings' delete confirmation (the attention sheet's positive
 * button): deletes the device shown from the CAS user; thisDevice tells whether it is the device
 * this app runs on (CasDeviceClickListener posts that on progressEvents), whose connection is then
 * unbound.
 */
public final class EnabledStateTask extends SuspendLambdaBase implements CoroutineFunction {
    public int label;
    public final DeviceRenameViewModel viewModel;
    public final boolean thisDevice;

    public EnabledStateTask(DeviceRenameViewModel viewModel, Continuation continuation, boolean thisDevice) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.thisDevice = thisDevice;
    }

    @Override
    public final Object combine(Object scope, Object continuation) {
        // Starts a fresh instance with the same view model and flag for each launch.
        return ((EnabledStateTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new EnabledStateTask(this.viewModel, continuation, this.thisDevice);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultUtil.throwOnFailure(result);
                // Set before the call, so resuming skips straight to case 1 instead of deleting
                // again.
                this.label = 1;
                if (this.viewModel.deleteDevice(this.thisDevice, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // Rethrows a failure that deleteDevice resumed with.
                ResultUtil.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
