/*
 * Three observer behaviours in one class, chosen by the kind fixed at construction; each reacts to
 * one of the relogin view model's LiveData values. Kind 0 lays out the buttons for the login mode.
 * Kind 1 opens the password change activity. Kind 2 builds a biometric prompt whose callbacks go
 * to PasswordFieldListener and starts it. Kind 2 and kind 0 share fragment.navigator, which holds
 * the prompt and which the password mode cancels and clears. The mode code also rebinds the button
 * listeners each time it runs.
 */
package app.syleren;

import android.content.Intent;
import android.view.View;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.login.ReloginFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.ChangePasswordActivity;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The relogin screen's observers, by kind: 0 the login mode (which buttons and the notification
 * show), 1 the password change screen, 2 the biometric prompt. As LoginStateHandler does for the
 * login screen; 0 is View.VISIBLE and 8 View.GONE.
 */
public final class ReloginEventCallback implements ActionCallback {
    public final ReloginFragment fragment;
    public final int kind;

    public ReloginEventCallback(ReloginFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ReloginFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                showMode(fragment, (LoginMode) value);
                break;
            case 1:
                fragment.startActivity(new Intent(fragment.requireContext(), ChangePasswordActivity.class));
                break;
            default: {
                // The crypto object to unlock and whether the password change follows the login
                Pair pair = (Pair) value;
                BiometricPrompt.CryptoObject cryptoObject = (BiometricPrompt.CryptoObject) pair.getFirst();
                // Unboxed straight from the pair; requestBiometricLogin, the only place that emits
                // this event, puts a Boolean there.
                boolean changePassword = (Boolean) pair.getSecond();
                // With confirmation not required, a passive biometric such as a face match
                // completes without an extra tap.
                BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                        .setTitle(fragment.getString(R.string.pt_biometric_authentication_dialog_title))
                        .setNegativeButtonText(fragment.getString(R.string.pt_biometric_authentication_cancel))
                        .setConfirmationRequired(false)
                        .setAllowedAuthenticators(15)
                        .build();
                // Kept in navigator so that switching to the password login can cancel it
                fragment.navigator = new BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()),
                        new PasswordFieldListener(fragment, changePassword, 1));
                // The crypto object is passed to the prompt, so a successful authentication hands
                // back the cipher to the listener's callback.
                fragment.navigator.authenticate(promptInfo, cryptoObject);
            }
        }
        return Unit.INSTANCE;
    }

    private static void showMode(ReloginFragment fragment, LoginMode mode) {
        ConnectionTransferSelectBinding binding = fragment.binding;
        Checks.checkNotNull(binding);
        View notification = binding.passwordNotification.getRoot();
        // A null mode leaves the screen as it is, though the binding is still checked first.
        if (mode == null) {
            return;
        }
        switch (mode) {
            case PASSWORD:
                // Only the password field; a running biometric prompt is dropped
                notification.setVisibility(8);
                binding.newPasswordButton.setVisibility(8);
                binding.loginBiometricButton.setVisibility(8);
                // Cancelling and then clearing the field means a later mode change finds no prompt
                // to cancel, and the next biometric request builds a new one.
                if (fragment.navigator != null) {
                    fragment.navigator.cancelAuthentication();
                }
                fragment.navigator = null;
                break;
            case BIOMETRY:
                notification.setVisibility(8);
                binding.newPasswordButton.setVisibility(8);
                binding.loginBiometricButton.setVisibility(0);
                // Kind 1 replaces any listener an earlier mode set on this button, including the
                // new-password kind 4.
                binding.loginBiometricButton.setOnClickListener(new ReloginClickListener(fragment, 1));
                // Showing the biometric mode starts the prompt at once, with no click, for a plain
                // login.
                fragment.getViewModel().updateState(false);
                break;
            case BIOMETRY_PASSWORD_CHANGE_POSSIBLE:
                notification.setVisibility(0);
                binding.newPasswordButton.setVisibility(0);
                binding.newPasswordButton.setOnClickListener(new ReloginClickListener(fragment, 2));
                binding.loginBiometricButton.setVisibility(0);
                // Kind 3 acts like kind 1, a plain biometric login; in this mode the password
                // change has its own button.
                binding.loginBiometricButton.setOnClickListener(new ReloginClickListener(fragment, 3));
                // The container takes the focus so that no field keeps it with the keyboard
                binding.container.setFocusableInTouchMode(true);
                binding.container.requestFocus();
                break;
            // Every mode not named above takes this branch.
            default:
                // A change is required: the biometric button offers the new password
                notification.setVisibility(0);
                binding.newPasswordButton.setVisibility(8);
                binding.loginBiometricButton.setVisibility(0);
                // The biometric button is reused with the new-password text and kind 4, which asks
                // the view model for the password change screen instead of a biometric login.
                binding.loginBiometricButton.setText(fragment.getString(R.string.pt_new_password_btn));
                binding.loginBiometricButton.setOnClickListener(new ReloginClickListener(fragment, 4));
                binding.container.setFocusableInTouchMode(true);
                binding.container.requestFocus();
        }
    }
}
