package app.syleren;

import android.content.Intent;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.imprint.ImprintFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.SettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.ChangePasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Follows one stream of the settings view model, picked by kind: 0 biometric switch, 1 CAS group
 * switch, 2 imprint, 3 privacy policy, 4 licences, 5 timeout, 6 change password, 7 the biometric
 * prompt for a new biometric key.
 */
public final class SettingsObserver implements Function1 {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsObserver(SettingsFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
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
}
