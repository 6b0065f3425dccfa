/*
 * Click handler for a CAS device settings fragment, where the action code picks one of two
 * behaviours. Action 0 reads the device name field, trims it and launches a SaveDeviceNameBlock
 * coroutine in the view model's scope on its ioDispatcher. Any other action loads the connection
 * for the view model's deviceId and passes the result to handleResult. On a PasswordSuccess it
 * also posts to progressEvents whether the loaded connection's deviceId equals the view model's
 * deviceName.
 */
package app.syleren;


import android.widget.EditText;
import android.view.View;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.devicemanagement.CasDeviceSettingsFragment;
import guard.StringLookup;
import androidx.lifecycle.ViewModelKt;
public final class CasDeviceClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 saves the name, every other value reloads the connection.
     */
    public final int action;
    public final CasDeviceSettingsFragment fragment;

    public CasDeviceClickListener(CasDeviceSettingsFragment casDeviceSettingsFragment, int i) {
        this.action = i;
        this.fragment = casDeviceSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CasDeviceSettingsFragment casDeviceSettingsFragment = this.fragment;
        // Label passed as the parameter name to both null checks of the fragment below.
        String string = StringLookup.get(320);
        switch (i) {
            case 0:
                int i2 = CasDeviceSettingsFragment.initialIndex;
                Checks.checkNotNullParameter(casDeviceSettingsFragment, string);
                DeviceRenameViewModel viewModel = casDeviceSettingsFragment.getViewModel();
                ActionHistoryDetailsBinding actionHistoryDetailsBinding = casDeviceSettingsFragment.binding;
                // Fails at once if binding is null, before the name field is read.
                Checks.checkNotNull(actionHistoryDetailsBinding);
                // Surrounding whitespace is stripped before saving, so "  Phone " is saved as
                // "Phone".
                String obj = StringUtils.trim(((EditText) actionHistoryDetailsBinding.deviceNameField).getText().toString()).toString();
                viewModel.getClass();
                SaveDeviceNameBlock saveDeviceNameBlock = new SaveDeviceNameBlock(viewModel, obj, null);
                // The launched job is handed to dispatchCoroutine together with the view model's
                // dispatcher.
                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.ioDispatcher, saveDeviceNameBlock, 2), viewModel.dispatcher);
                return;
            default:
                int i3 = CasDeviceSettingsFragment.initialIndex;
                Checks.checkNotNullParameter(casDeviceSettingsFragment, string);
                DeviceRenameViewModel viewModel2 = casDeviceSettingsFragment.getViewModel();
                // loadConnection is called directly inside the click callback, and handleResult
                // receives every result, success or not, with false as its flag.
                ApprovalResult result = viewModel2.connector.loadConnection(viewModel2.deviceId);
                viewModel2.handleResult(result, false);
                // Results other than PasswordSuccess post nothing to progressEvents.
                if (result instanceof PasswordSuccess) {
                    BaseViewModel.postLiveData(viewModel2.progressEvents, Boolean.valueOf(Checks.areEqual(((Connection) ((PasswordSuccess) result).getData()).deviceId, viewModel2.deviceName)));
                    return;
                }
                return;
        }
    }
}
