/*
 * A coroutine body that reads the two switch states and posts them to the view model. As in
 * SettingUpdateTask, create and combine build a fresh task for each run. SettingsObserver kinds 0
 * and 1 then set the switches from these two streams.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the two switches of the settings sheet on the IO dispatcher: biometric login is on while
 * its wrapped key is stored and the biometric key exists; the CAS group setting is the stored settings' flag
 * (RequestBuilder2.isFlagOn, which SettingUpdateTask sets).
 */
public final class SettingsLoadFunction extends SuspendLambdaBase implements CoroutineFunction {
    public final SettingsViewModel viewModel;

    public SettingsLoadFunction(SettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((SettingsLoadFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsLoadFunction(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption is rethrown before any settings are read.
        ResultUtil.throwOnFailure(obj);
        SettingsViewModel vm = this.viewModel;
        // On as the login screens see it (LoginAttempts): the key wrapped for biometric login is
        // stored, and the biometric key that unwraps it still exists.
        boolean biometric = new LoginAttempts(vm.settings).isConfigured() && vm.biometricManager.hasKey();
        // The && short-circuits. If no wrapped key is stored, the biometric key is never checked,
        // and false is posted.
        BaseViewModel.postLiveData(vm.biometricEnabled, Boolean.valueOf(biometric));
        BaseViewModel.postLiveData(vm.casGroupEnabled, Boolean.valueOf(vm.settings.timestamp.isFlagOn()));
        return Unit.INSTANCE;
    }
}
