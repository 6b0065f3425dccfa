/*
 * One callback class serves two screens. The constructor that was used fixes which screen it
 * drives, and invoke branches first on whether deviceSettings is set, then on kind. For the
 * settings screen it copies a Boolean into a switch, navigates to a fixed destination, starts the
 * password activity, or runs the biometric enrolment prompt with the incoming cipher. For the
 * device sheet it toggles inputs and buttons, asks before deleting and launches the deletion, and
 * pops back after a save or a delete. It always returns Unit.
 */
package app.syleren;

import android.content.Intent;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.devicemanagement.CasDeviceSettingsFragment;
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
 * that may be saved (the save button), 2 the device may be deleted (the delete button), 3 the delete
 * button's confirmation (the value: the device is this one), 4 the alias is saved, 5 the device is
 * deleted (the value: it was this one).
 */
public final class SettingsObserver implements Function1 {
    public final SettingsFragment fragment;
    /**
     * Picks the branch of invoke. Its meaning differs between the two screens, and values beyond
     * the listed ones reach each switch's default branch.
     */
    public final int kind;
    /** The CAS device settings sheet, in that form (fragment is null then). */
    public final CasDeviceSettingsFragment deviceSettings;

    public SettingsObserver(SettingsFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
        // Exactly one of fragment and deviceSettings is set, and invoke tests this to pick the
        // screen.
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
        // The device sheet is tested first. The settings branch below can use fragment because it
        // is non-null whenever deviceSettings is null.
        if (this.deviceSettings != null) {
            return onDeviceSettings(this.deviceSettings, value);
        }
        SettingsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // setChecked from code leaves isPressed false, so SecureToggleListener ignores it.
                ServiceFactory binding = fragment.binding;
                // The check throws if the binding is null, so this branch must only run while the
                // fragment's binding is set.
                Checks.checkNotNull(binding);
                ((MaterialSwitch) ((ActionHistoryBinding) binding.secondProvider).toggle).setChecked(((Boolean) value).booleanValue());
                break;
            }
            case 1: {
                // Works like kind 0, but for the CAS group switch, which sits in the binding's
                // third provider.
                ServiceFactory binding = fragment.binding;
                Checks.checkNotNull(binding);
                ((MaterialSwitch) ((ActionHistoryBinding) binding.thirdProvider).toggle).setChecked(((Boolean) value).booleanValue());
                break;
            }
            case 2:
                // Kinds 2 to 5 each navigate to one fixed destination. The value they carry is
                // only a signal and is never read.
                NavHostFragment.findNavController(fragment).navigate(R.id.pt_imprint_fragment);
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
                // Change password is its own activity, started with an explicit intent rather than
                // through a navigation destination.
                fragment.startActivity(new Intent(fragment.requireContext(), ChangePasswordActivity.class));
                break;
            default:
                // Every kind from 7 up lands here, and the value must be a CryptoObject or the
                // cast throws.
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
        // Only strong biometrics are allowed, so weaker biometric classes can't confirm the new
        // key. The app's name is filled into the description text.
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(fragment.getString(R.string.pt_biometric_authentication_registration_dialog_title))
                .setDescription(fragment.getString(R.string.pt_biometric_authentication_registration_dialog_description, fragment.getString(R.string.pt_syleren_app)))
                .setNegativeButtonText(fragment.getString(R.string.pt_biometric_authentication_cancel))
                .setAllowedAuthenticators(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build();
        // The callbacks run on the main executor, so they may touch views and the fragment
        // directly.
        BiometricPrompt prompt = new BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                SettingsViewModel vm = fragment.getSettingsViewModel();
                // On any error the new key is removed and the switch is forced off, so no
                // unconfirmed key stays usable.
                vm.biometricManager.disable();
                BaseViewModel.setLiveData(vm.biometricEnabled, Boolean.FALSE);
                // A cancel by the negative button or by the user shows no warning. Both still
                // disable the key above, and only other errors add the warning.
                if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errorCode != BiometricPrompt.ERROR_USER_CANCELED) {
                    fragment.showWarningSnackbar(fragment.getString(R.string.pt_biometric_authentication_registration_error_message));
                }
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                BiometricPrompt.CryptoObject crypto = result.getCryptoObject();
                // Enabling needs the unlocked cipher from the result. A missing crypto object or
                // cipher short-circuits to false without calling enableBiometric, and
                // enableBiometric itself removes the key and turns the switch off when wrapping
                // fails.
                boolean enabled = crypto != null && crypto.getCipher() != null
                        && fragment.getSettingsViewModel().enableBiometric(crypto.getCipher());
                if (!enabled) {
                    fragment.showWarningSnackbar(fragment.getString(R.string.pt_biometric_authentication_registration_error_message));
                }
            }
        });
        // The prompt authenticates against the given crypto object, so a success unlocks exactly
        // the cipher of the new key.
        prompt.authenticate(info, crypto);
    }

    private Object onDeviceSettings(CasDeviceSettingsFragment screen, Object value) {
        ActionHistoryDetailsBinding binding = screen.binding;
        Checks.checkNotNull(binding);
        switch (this.kind) {
            case 0:
                // The value is inverted: true means no alias action is allowed, so the input is
                // disabled when the value is true and enabled when it is false.
                binding.deviceAliasInput.setEnabled(!((Boolean) value).booleanValue());
                break;
            case 1:
                // The save button follows the value directly, so it is enabled only while the
                // typed alias is a change.
                binding.changeAliasButton.setEnabled(((Boolean) value).booleanValue());
                break;
            case 2:
                // GONE rather than INVISIBLE, so the hidden delete button takes no room in the
                // layout.
                binding.deleteDeviceButton.setVisibility(((Boolean) value).booleanValue() ? android.view.View.VISIBLE : android.view.View.GONE);
                break;
            case 3: {
                // The delete button's answer (CasDeviceClickListener): whether the device is the one
                // this app runs on. The device is deleted only once the user confirms (the sheet's
                // positive button, as the first commit's ActionTask kind 1 does).
                final boolean thisDevice = ((Boolean) value).booleanValue();
                // The flag and the view model are captured as finals, because the callback runs
                // later, when the user answers.
                final DeviceRenameViewModel viewModel = screen.getViewModel();
                // The details text is the own-device text when thisDevice is true, and the general
                // one otherwise.
                screen.showAttentionBottomSheet(
                        screen.getString(R.string.pt_cas_device_management_delete_device_bottom_sheet_title),
                        screen.getString(thisDevice ? R.string.pt_cas_device_management_delete_own_device_bottom_sheet_details
                                : R.string.pt_cas_device_management_delete_device_bottom_sheet_details),
                        new AttentionCallback() {
                            @Override
                            public void onFailure() {
                                // This callback starts the deletion in the view model's scope on
                                // its IO dispatcher and passes thisDevice on to the task. Because
                                // the scope belongs to the view model, the work outlives the sheet
                                // closing.
                                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.ioDispatcher,
                                        new EnabledStateTask(viewModel, null, thisDevice), 2), viewModel.dispatcher);
                            }

                            @Override
                            public void onCancel() {
                            }
                        },
                        AttentionType.WARNING,
                        screen.getString(R.string.pt_cas_device_management_delete_device_bottom_sheet_positive_button_text),
                        screen.getString(R.string.pt_cas_device_management_delete_device_bottom_sheet_negative_button_text),
                        true);
                break;
            }
            case 4:
                // The alias is saved: back to the connection's CAS settings, which list it anew.
                NavHostFragment.findNavController(screen).popBackStack(R.id.pt_cas_connection_settings_fragment, false);
                break;
            // Kind 5 and any higher kind end here, and the value must be a Boolean.
            default:
                // The device is deleted (SetupCoroutine): if it was this device, its connection is
                // gone from the app too, so back to the connections; else to the CAS settings.
                NavHostFragment.findNavController(screen).popBackStack(((Boolean) value).booleanValue()
                        ? R.id.pt_connections_fragment : R.id.pt_cas_connection_settings_fragment, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
