package app.syleren;

import android.content.Intent;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.devicemanagement.CasDeviceSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.imprint.ImprintFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.SettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.ChangePasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Follows one stream of the settings view model, picked by kind: 0 biometric switch, 1 CAS group
 * switch, 2 imprint, 3 privacy policy, 4 licences, 5 timeout, 6 change password, 7 the biometric
 * prompt for a new biometric key.
 * The CAS device settings sheet (CasDeviceSettingsFragment) follows its DeviceRenameViewModel with the
 * same type: 0 no alias action is allowed (the alias can't be edited), 1 the typed alias is a change
 * that may be saved (the save button), 2 the device may be deleted (the delete button).
 */
public final class SettingsObserver implements Function1 {
    public final SettingsFragment fragment;
    public final int kind;
    /** The CAS device settings sheet, in that form (fragment is null then). */
    public final CasDeviceSettingsFragment deviceSettings;

    public SettingsObserver(SettingsFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
        this.deviceSettings = null;
    }

    public SettingsObserver(CasDeviceSettingsFragment deviceSettings, int kind) {
        Checks.checkNotNullParameter(deviceSettings, "deviceSettings");
        this.fragment = null;
        this.kind = kind;
        this.deviceSettings = deviceSettings;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.deviceSettings != null) {
            return onDeviceSettings(this.deviceSettings, value);
        }
        SettingsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // setChecked from code leaves isPressed false, so SecureToggleListener ignores it.
                ServiceFactory binding = fragment.binding;
                Checks.checkNotNull(binding);
                ((MaterialSwitch) ((ActionHistoryBinding) binding.secondProvider).toggle).setChecked(((Boolean) value).booleanValue());
                break;
            }
            case 1: {
                ServiceFactory binding = fragment.binding;
                Checks.checkNotNull(binding);
                ((MaterialSwitch) ((ActionHistoryBinding) binding.thirdProvider).toggle).setChecked(((Boolean) value).booleanValue());
                break;
            }
            case 2:
                // The imprint has no destination of its own in the graph; it replaces the sheet
                // and the back key returns to it.
                fragment.getParentFragmentManager().beginTransaction()
                        .replace(fragment.getId(), new ImprintFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            case 3:
                NavHostFragment.findNavController(fragment).navigate(R.id.pt_privacy_fragment);
                break;
            case 4:
                NavHostFragment.findNavController(fragment).navigate(R.id.pt_license_fragment);
                break;
            case 5:
                NavHostFragment.findNavController(fragment).navigate(R.id.pt_timeout_fragment);
                break;
            case 6:
                fragment.startActivity(new Intent(fragment.requireContext(), ChangePasswordActivity.class));
                break;
            default:
                showBiometricPrompt(fragment, (BiometricPrompt.CryptoObject) value);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The new key is usable only after the user confirms with biometrics; any error or a cancel
     * deletes it again and turns the switch back off.
     */
    private static void showBiometricPrompt(final SettingsFragment fragment, BiometricPrompt.CryptoObject crypto) {
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(fragment.getString(R.string.pt_biometric_authentication_registration_dialog_title))
                .setDescription(fragment.getString(R.string.pt_biometric_authentication_registration_dialog_description, fragment.getString(R.string.pt_syleren_app)))
                .setNegativeButtonText(fragment.getString(R.string.pt_biometric_authentication_cancel))
                .setAllowedAuthenticators(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build();
        BiometricPrompt prompt = new BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                SettingsViewModel vm = fragment.getSettingsViewModel();
                vm.biometricManager.disable();
                BaseViewModel.setLiveData(vm.biometricEnabled, Boolean.FALSE);
                if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errorCode != BiometricPrompt.ERROR_USER_CANCELED) {
                    fragment.showWarningSnackbar(fragment.getString(R.string.pt_biometric_authentication_registration_error_message));
                }
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                BiometricPrompt.CryptoObject crypto = result.getCryptoObject();
                boolean enabled = crypto != null && crypto.getCipher() != null
                        && fragment.getSettingsViewModel().enableBiometric(crypto.getCipher());
                if (!enabled) {
                    fragment.showWarningSnackbar(fragment.getString(R.string.pt_biometric_authentication_registration_error_message));
                }
            }
        });
        prompt.authenticate(info, crypto);
    }

    private Object onDeviceSettings(CasDeviceSettingsFragment screen, Object value) {
        ActionHistoryDetailsBinding binding = screen.binding;
        Checks.checkNotNull(binding);
        switch (this.kind) {
            case 0:
                binding.deviceAliasInput.setEnabled(!((Boolean) value).booleanValue());
                break;
            case 1:
                binding.changeAliasButton.setEnabled(((Boolean) value).booleanValue());
                break;
            case 2:
                binding.deleteDeviceButton.setVisibility(((Boolean) value).booleanValue() ? android.view.View.VISIBLE : android.view.View.GONE);
                break;
            default:
                // 3 (the device to delete is this one: the deletion's confirmation), 4 (renameEvents)
                // and 5 (errorEvents) are not worked out yet.
                throw new IllegalStateException("SettingsObserver device settings kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
