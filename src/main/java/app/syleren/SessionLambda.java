/*
 * One supplier class serves two roles on the CAS connection settings screen, and kind, fixed when
 * it is built, picks the role. Kind 1 acts on the screen at once: it shows a snackbar and returns
 * Unit. Kind 0 reads the navigation arguments and packs the connection id as the only parameter.
 * Any other kind throws.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.CasConnectionSettingsFragment;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Kind 0: the parameters of the CAS connection settings' view model, the id of the connection
 * from the screen's arguments (read when the view model is first built). Kind 1: the biometric key
 * became invalid (AppSettings.onNavigate, when the screen's session is ready): the screen shows the
 * message the login shows then (LoginFragmentAction 0).
 */
public final class SessionLambda implements Supplier {
    public final CasConnectionSettingsFragment fragment;
    public final int kind;

    public SessionLambda(CasConnectionSettingsFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 1) {
            String message = this.fragment.getString(R.string.pt_invalid_biometric_key_text);
            Checks.checkNotNullExpressionValue(message, "getString(...)");
            this.fragment.showInformationSnackbar(message);
            return Unit.INSTANCE;
        }
        if (this.kind != 0) {
            throw new IllegalStateException("SessionLambda " + this.kind + " gives no view-model parameters");
        }
        // The delegate must hold CasConnectionSettingsFragmentArgs, or this cast fails.
        CasConnectionSettingsFragmentArgs args = (CasConnectionSettingsFragmentArgs) this.fragment.viewModelDelegate.getValue();
        ArrayList parameters = new ArrayList();
        // The id goes in boxed as a Long and is the list's only entry, so a consumer reading the
        // parameters by position finds it at index 0.
        parameters.add(Long.valueOf(args.connectionId));
        return new ContentHolder(parameters, 2);
    }
}
