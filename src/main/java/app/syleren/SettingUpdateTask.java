/*
 * A coroutine body that writes one boolean into the stored settings and then posts the switch
 * state. create copies the view model and the value into a fresh task for each run, and combine
 * builds such a task and runs it at once with Unit.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the CAS group setting the user switched on the settings sheet (SecureToggleListener), as
 * the stored settings' flag that SettingsLoadFunction reads back, and shows the stored value.
 * Runs on the view model's IO dispatcher, as the store writes to disk.
 */
public final class SettingUpdateTask extends SuspendLambdaBase implements CoroutineFunction {
    public final SettingsViewModel viewModel;
    public final boolean enabled;

    public SettingUpdateTask(SettingsViewModel viewModel, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((SettingUpdateTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingUpdateTask(this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption is rethrown here, before anything is written.
        ResultUtil.throwOnFailure(obj);
        SettingsViewModel vm = this.viewModel;
        vm.settings.timestamp.setFlagOn(this.enabled);
        // It posts what the store reports after the write, not the requested value, so the switch
        // shows what was really saved.
        BaseViewModel.postLiveData(vm.casGroupEnabled, Boolean.valueOf(vm.settings.timestamp.isFlagOn()));
        return Unit.INSTANCE;
    }
}
