package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the two switches of the settings sheet on the IO dispatcher: biometric login is on while
 * its key exists and biometrics are set up; the CAS group setting is the stored settings' flag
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
        ResultUtil.throwOnFailure(obj);
        SettingsViewModel vm = this.viewModel;
        boolean biometric = vm.biometricManager.hasKey() && vm.biometricManager.isEnabled();
        BaseViewModel.postLiveData(vm.biometricEnabled, Boolean.valueOf(biometric));
        BaseViewModel.postLiveData(vm.casGroupEnabled, Boolean.valueOf(vm.settings.timestamp.isFlagOn()));
        return Unit.INSTANCE;
    }
}
