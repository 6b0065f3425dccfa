/*
 * Handles the outcome of a request for one of two screens, chosen by kind. onSuccess does nothing.
 * onFailure launches a coroutine in the screen's view model scope and records its job, and
 * onCancel forwards cancellation only for kind 0. The kind fixes how fragment and value are cast,
 * so they must match: kind 0 needs a ConnectionTransferAuthFragment and an AccountDto, and any
 * other kind needs a CasDeviceSettingsFragment and a Boolean.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.devicemanagement.CasDeviceSettingsFragment;

import java.io.Serializable;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
public final class ActionTask implements ResultCallback6 {
	public final int kind;
    public final BaseSheetFragment fragment;
    public final Serializable value;

    public ActionTask(BaseSheetFragment fragment, Serializable object, int kind) {
		this.kind = kind;
        this.fragment = fragment;
        this.value = object;
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onFailure() {
        switch (kind) {
			case 0:
				{
					ConnectionTransferAuthViewModel viewModel = ((ConnectionTransferAuthFragment) fragment).getViewModel();
					// The transfer key is the AccountDto's first element; a null key fails the
					// parameter check before any task starts.
					String key = (String) ((AccountDto) value).first;
					Checks.checkParamNotNull(key, StringTable.StringTable.get(2139));
					CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
					TransferActivationTask task = new TransferActivationTask(viewModel, key, null);
					ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope, viewModel.dispatcher, task, 2), viewModel.activationJobs);
					return;
				}
			default:
				{
					CasDeviceSettingsViewModel viewModel = ((CasDeviceSettingsFragment) fragment).getViewModel();
					Boolean enabled = (Boolean) value;
					// A null Boolean fails here, before it is unboxed.
					Checks.checkNotNull(enabled);
					boolean booleanValue = enabled;
					CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
					EnabledStateTask task = new EnabledStateTask(viewModel, null, booleanValue);
					ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope, viewModel.dispatcher, task, 2), viewModel.enabledStateJobs);
					return;
				}
    	}
    }

    @Override
	public final void onCancel() {
		switch (kind) {
			case 0:
				((ConnectionTransferAuthFragment) fragment).onCancel();
				return;
			default:
				return;
		}
	}
}
