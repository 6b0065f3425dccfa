/*
 * A callback whose kind, fixed at construction, picks one of five reactions on a LoginFragment;
 * invoke always returns Unit. Kind 0 asks the host activity to observe device settings. Kind 1
 * opens ChangePasswordActivity through the fragment's settings launcher. Kind 2 turns a LoginMode
 * into the visibility and click handlers of the password notification and the two buttons. Kind 3
 * starts a BiometricPrompt with a crypto object, and any other kind shows an error toast. Kinds 2
 * and 3 share loginFragment.navigator: kind 3 stores the running prompt there and kind 2 can
 * cancel it.
 */
package app.syleren;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.login.LoginFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.ChangePasswordActivity;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.Unit;
public final class LoginStateHandler implements ActionCallback {
    public final int kind;
    public final LoginFragment loginFragment;

    public LoginStateHandler(LoginFragment loginFragment, int n) {
        this.kind = n;
        this.loginFragment = loginFragment;
    }

    @Override
    public final Object invoke(Object object) {
        int n;
        Unit unit = Unit.INSTANCE;
        int n2 = this.kind;
        LoginFragment loginFragment = this.loginFragment;
        switch (n2) {
            case 0: {
                n = LoginFragment.DEFAULT_INDEX;
                ((BaseNavActivity) loginFragment.R()).observeDeviceSettings();
                break;
            }
            case 1: {
                n = LoginFragment.DEFAULT_INDEX;
                Intent intent = new Intent(loginFragment.S(), ChangePasswordActivity.class);
                loginFragment.settingsLauncher.launch(intent);
                break;
            }
            case 2: {
                // A null mode gives index -1, which no branch matches, so the screen stays as it
                // is. The same happens for any mode after the fourth.
                LoginMode state = (LoginMode) object;
                n = LoginFragment.DEFAULT_INDEX;
                int index;
                if (state == null) {
                    index = -1;
                } else {
                    // The branches below count the modes from 1 in LoginMode's order.
                    index = state.ordinal() + 1;
                }
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index == 4) {
                                // Biometric button is reused to offer setting a new password
                                View root = loginFragment.binding.passwordNotification.getRoot();
                                // Visibility 0 is VISIBLE and 8 is GONE in each branch.
                                root.setVisibility(0);
                                View newPasswordButton = (MaterialButton) loginFragment.binding.newPasswordButton;
                                newPasswordButton.setVisibility(8);
                                View biometricButton = loginFragment.binding.loginBiometricButton;
                                biometricButton.setVisibility(0);
                                String label = loginFragment.q(R.string.pt_new_password_btn);
                                loginFragment.binding.loginBiometricButton.setText(label);
                                LoginClickListener listener = new LoginClickListener(loginFragment, 4);
                                loginFragment.binding.loginBiometricButton.setOnClickListener(listener);
                                // In touch mode, requestFocus succeeds only on a view that is
                                // focusable in touch mode, so that flag is set first.
                                loginFragment.binding.container.setFocusableInTouchMode(true);
                                loginFragment.binding.container.requestFocus();
                            }
                        } else {
                            View root = loginFragment.binding.passwordNotification.getRoot();
                            root.setVisibility(0);
                            View newPasswordButton = (MaterialButton) loginFragment.binding.newPasswordButton;
                            // The notification and both buttons are shown, and each button gets
                            // its own LoginClickListener kind.
                            newPasswordButton.setVisibility(0);
                            ((MaterialButton) loginFragment.binding.newPasswordButton)
                                    .setOnClickListener(new LoginClickListener(loginFragment, 2));
                            View biometricButton = loginFragment.binding.loginBiometricButton;
                            biometricButton.setVisibility(0);
                            LoginClickListener listener = new LoginClickListener(loginFragment, 3);
                            loginFragment.binding.loginBiometricButton.setOnClickListener(listener);
                            loginFragment.binding.container.setFocusableInTouchMode(true);
                            loginFragment.binding.container.requestFocus();
                        }
                    } else {
                        View root = loginFragment.binding.passwordNotification.getRoot();
                        root.setVisibility(8);
                        View newPasswordButton = (MaterialButton) loginFragment.binding.newPasswordButton;
                        newPasswordButton.setVisibility(8);
                        View biometricButton = loginFragment.binding.loginBiometricButton;
                        // Only the biometric button stays visible, and the view model's state is
                        // updated with false.
                        biometricButton.setVisibility(0);
                        LoginClickListener listener = new LoginClickListener(loginFragment, 1);
                        loginFragment.binding.loginBiometricButton.setOnClickListener(listener);
                        loginFragment.getViewModel().updateState(false);
                    }
                } else {
                    // Hide all login options and drop a running biometric prompt
                    View root = loginFragment.binding.passwordNotification.getRoot();
                    root.setVisibility(8);
                    View newPasswordButton = (MaterialButton) loginFragment.binding.newPasswordButton;
                    newPasswordButton.setVisibility(8);
                    View biometricButton = loginFragment.binding.loginBiometricButton;
                    biometricButton.setVisibility(8);
                    BiometricPrompt prompt = loginFragment.navigator;
                    if (prompt != null) {
                        prompt.cancelAuthentication();
                    }
                    // Cleared after cancelling; navigator stays null until kind 3 starts the next
                    // prompt.
                    loginFragment.navigator = null;
                }
                break;
            }
            case 3: {
                // The pair holds the CryptoObject first and a Boolean second; a null Boolean fails
                // when it is unboxed.
                Pair pair = (Pair) object;
                n = LoginFragment.DEFAULT_INDEX;
                BiometricPrompt.CryptoObject cryptoObject = (BiometricPrompt.CryptoObject) pair.getFirst();
                boolean booleanValue = (Boolean) pair.getSecond();
                BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
                builder.setTitle(loginFragment.q(R.string.pt_biometric_authentication_dialog_title));
                builder.setNegativeButtonText(loginFragment.q(R.string.pt_biometric_authentication_cancel));
                // No extra confirmation tap is asked for after a passive biometric, such as a
                // face, is accepted.
                builder.setConfirmationRequired(false);
                builder.setAllowedAuthenticators(15);
                BiometricPrompt.PromptInfo promptInfo = builder.build();
                (loginFragment.navigator = new BiometricPrompt(loginFragment, ContextCompat.getMainExecutor(loginFragment.S()),
                        new PasswordFieldListener(loginFragment, booleanValue, 0))).authenticate(promptInfo, cryptoObject);
                break;
            }
            default: {
                n = LoginFragment.DEFAULT_INDEX;
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(loginFragment.S(), loginFragment.q(R.string.pt_login_biometric_authentication_error_message),
                        1).show();
            }
        }
        return unit;
    }
}
