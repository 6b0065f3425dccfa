/*
 * The fragment and the kind are fixed at construction. Each click reads the kind and calls into
 * the fragment or its view model, which does the actual work.
 */
package app.syleren;

import android.view.View;

import com.jaldavik.mobile.android.syleren.presentation.login.LoginFragment;

/**
 * The buttons of the login screen, by kind: 0 the login button (password login); 1 the biometric
 * button of the biometric login and 3 the one beside the new-password offer (biometric login); 2 the
 * new-password button and 4 the biometric button relabelled as new password when a change is
 * required (the password change screen).
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final int kind;

    public LoginClickListener(LoginFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.loginWithPassword();
                return;
            case 1:
            // Both biometric buttons start the same request, with false as its argument.
            case 3:
                this.fragment.getViewModel().requestBiometricLogin(false);
                return;
            default:
                // Kinds 2 and 4, and any other value, open the password change.
                this.fragment.getViewModel().requestPasswordChange();
        }
    }
}
