/*
 * Runs one of three LoginFragment actions, chosen by an integer fixed at construction, behind the
 * Supplier get() method. The fragment is checked for null on each branch before it is used.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.login.LoginFragment;

import app.syleren.StringTable;

import kotlin.Unit;
public final class LoginFragmentAction implements Supplier {
    // Selects which of the fragment actions get() runs.
    public final int action;
    public final LoginFragment fragment;

    public LoginFragmentAction(LoginFragment loginFragment, int i) {
        this.action = i;
        this.fragment = loginFragment;
    }

    @Override
    public final Object get() {
        // Case 0 and the default case return Kotlin's Unit, so callers receive a non-null value
        // from every branch.
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        LoginFragment loginFragment = this.fragment;
        String paramName = StringTable.get(1748);
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(loginFragment, paramName);
                String message = loginFragment.getString(R.string.pt_invalid_biometric_key_text);
                Checks.checkNotNullExpressionValue(message, "getString(...)");
                loginFragment.showInformationSnackbar(message);
                return unit;
            // Wraps the executeMigration flag from the fragment's navigation arguments in a
            // one-element list, and returns it in a ContentHolder built with 2.
            case 1:
                Checks.checkNotNullParameter(loginFragment, paramName);
                Object[] values = {((LoginFragmentArgs) loginFragment.args$delegate.getValue()).executeMigration};
                return new ContentHolder(ArrayUtils.toList(values), 2);
            // Any action other than 0 or 1 lands here and turns off the view model's loading
            // state.
            default:
                Checks.checkNotNullParameter(loginFragment, paramName);
                loginFragment.getViewModel().setLoading(false);
                return unit;
        }
    }
}
