/*
 * Reacts to a settings switch being toggled. combine receives the button and its checked state,
 * ignores changes made while the button isn't pressed, and returns Unit in every case. Variant 0
 * either prepares a cipher for a BiometricPrompt or disables the biometric manager. Any other
 * variant launches a SettingUpdateTask that carries the new checked value.
 */
package app.syleren;

import android.view.View;
import android.widget.CompoundButton;

import com.jaldavik.mobile.android.syleren.presentation.settings.SettingsFragment;

import androidx.biometric.BiometricPrompt;

import javax.crypto.Cipher;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
public final class SecureToggleListener implements CoroutineFunction {
    /**
     * 0 selects the biometric branch; any other value selects the coroutine branch.
     */
    public final int switching_field;
    public final SettingsFragment secure_field;

    public SecureToggleListener(SettingsFragment fragment, int i) {
        this.switching_field = i;
        this.secure_field = fragment;
    }

    @Override
    public final Object combine(Object first, Object isChecked) {
        Unit unit = Unit.INSTANCE;
        BiometricPrompt.CryptoObject cipherHandle = null;
        String label = StringTable.StringLookup.get(2827);
        SettingsFragment fragment = this.secure_field;
        View button = (CompoundButton) first;
        boolean checked = (Boolean) isChecked;
        switch (this.switching_field) {
            case 0: {
                int i = SettingsFragment.INITIAL_STATE;
                Checks.checkParameter(fragment, "this$0");
                Checks.checkParameter(button, label);
                // isPressed is false for changes made from code, such as a setChecked call, so
                // only a user's touch triggers work.
                if (button.isPressed()) {
                    if (checked) {
                        SettingsViewModel viewModel = fragment.getSettingsViewModel();
                        viewModel.biometricManager.getClass();
                        try {
                            // Any exception from cipher creation is swallowed and leaves
                            // cipherHandle null, which routes to the failure branch below.
                            Cipher cipher = BiometricCipherProvider.createCipher();
                            if (cipher != null) {
                                cipherHandle = new BiometricPrompt.CryptoObject(cipher);
                            }
                        } catch (Exception ignored) {
                        }
                        if (cipherHandle != null) {
                            // On success the enabled flag is posted first, then the CryptoObject
                            // that wraps the new cipher.
                            BaseViewModel.postLiveData(viewModel.biometricEnabled, Boolean.TRUE);
                            BaseViewModel.postLiveData(viewModel.cipherEvent, cipherHandle);
                        } else {
                            // Without a cipher, the manager is disabled, a FALSE failure event is
                            // posted, and then a reset event carrying Unit is posted.
                            viewModel.biometricManager.disable();
                            BaseViewModel.postLiveData(viewModel.biometricFailedEvent, Boolean.FALSE);
                            BaseViewModel.postLiveData(viewModel.biometricResetEvent, unit);
                        }
                    } else {
                        // Unchecking needs no cipher; it only disables the biometric manager.
                        fragment.getSettingsViewModel().biometricManager.disable();
                    }
                }
                return unit;
            }
            default: {
                int i = SettingsFragment.INITIAL_STATE;
                Checks.checkParameter(fragment, "this$0");
                Checks.checkParameter(button, label);
                if (button.isPressed()) {
                    SettingsViewModel viewModel = fragment.getSettingsViewModel();
                    viewModel.getClass();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    SettingUpdateTask task = new SettingUpdateTask(viewModel, checked, null);
                    // Launches the update in the view model's scope and registers the resulting job
                    ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope, viewModel.dispatcher, task, 2), viewModel.jobTracker);
                }
                return unit;
            }
        }
    }
}
