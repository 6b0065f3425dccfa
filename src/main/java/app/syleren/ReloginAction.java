package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.login.ReloginFragment;

import kotlin.Unit;

/**
 * Told by the biometric login state (LoginAttempts) that the biometric key was invalidated: the
 * relogin screen says why the password is asked for, as LoginFragmentAction kind 0 does.
 */
public final class ReloginAction implements Supplier {
    public final ReloginFragment fragment;
    public final int kind;

    public ReloginAction(ReloginFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        String message = this.fragment.getString(R.string.pt_invalid_biometric_key_text);
        Checks.checkNotNullExpressionValue(message, "getString(...)");
        this.fragment.showInformationSnackbar(message);
        return Unit.INSTANCE;
    }
}
