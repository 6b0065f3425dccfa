/*
 * Routes a click to one of five event streams of the settings view model, chosen by kind. Unit is
 * posted as a pure signal; the view only fires the event and opens nothing itself.
 */
package app.syleren;

import android.view.View;

import kotlin.Unit;

/**
 * Click on a settings entry: 0 change password, 1 timeout, 2 imprint, 3 privacy policy, 4
 * licences. It posts to the entry's stream; the fragment's SettingsObserver opens the screen.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsViewModel viewModel;

    public SettingsClickListener(int kind, SettingsViewModel viewModel) {
        Checks.checkNotNullParameter(viewModel, "viewModel");
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        SettingsViewModel vm = this.viewModel;
        switch (this.kind) {
            case 0:
                BaseViewModel.postLiveData(vm.changePasswordVisible, Unit.INSTANCE);
                return;
            case 1:
                BaseViewModel.postLiveData(vm.timeoutLabel, Unit.INSTANCE);
                return;
            case 2:
                BaseViewModel.postLiveData(vm.imprintLink, Unit.INSTANCE);
                return;
            case 3:
                BaseViewModel.postLiveData(vm.policyLink, Unit.INSTANCE);
                return;
            // Every kind above 3 lands here, so kind 4 and any larger value post to the licence
            // stream.
            default:
                BaseViewModel.postLiveData(vm.licenseLink, Unit.INSTANCE);
        }
    }
}
