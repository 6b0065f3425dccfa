/*
 * One listener class serves every button of the relogin screen. ReloginEventCallback attaches a
 * new instance with the fitting kind each time the login mode changes, so what a button does
 * follows the mode applied last.
 */
package app.syleren;

import android.view.View;

import com.jaldavik.mobile.android.syleren.presentation.login.ReloginFragment;

/**
 * The buttons of the relogin screen, as LoginClickListener's: 0 the login button (password
 * login); 1 and 3 the biometric button (biometric login); 2 and 4 the new-password buttons (the
 * password change screen).
 */
public final class ReloginClickListener implements View.OnClickListener {
    public final ReloginFragment fragment;
    public final int kind;

    public ReloginClickListener(ReloginFragment fragment, int kind) {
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
            case 3:
                // false means a plain login, with no password change afterwards (see
                // onAuthStateChanged).
                this.fragment.getViewModel().requestBiometricLogin(false);
                return;
            // Kinds 2 and 4, and any number not handled above, end here.
            default:
                this.fragment.getViewModel().requestPasswordChange();
        }
    }
}
