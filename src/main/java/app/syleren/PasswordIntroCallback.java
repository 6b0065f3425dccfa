/*
 * One callback class serving two roles on a password intro fragment, chosen by index. Index 0
 * takes a string resource id and shows that string in the binding's message text. Any other index
 * takes a Credential and navigates the activity's NavController to it. Both paths return Unit.
 */
package app.syleren;

import guard.StringLookup;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.intro.PasswordIntroFragment;

import androidx.navigation.NavController;
import kotlin.Unit;
public final class PasswordIntroCallback implements ActionCallback {

    public final int index;
    public final PasswordIntroFragment fragment;

    public PasswordIntroCallback(final PasswordIntroFragment passwordIntroFragment, final int n) {
        this.index = n;
        this.fragment = passwordIntroFragment;
    }

    @Override
    public final Object invoke(Object secondsRemaining) {
        final Unit unit = Unit.INSTANCE;
        final int index = this.index;
        final PasswordIntroFragment fragment = this.fragment;
        switch (index) {
            default: {
                // In this mode the argument must be a Credential, and the host activity must be a
                // BaseNavActivity, or the casts throw.
                final Credential credential = (Credential) secondsRemaining;
                final int companion2 = PasswordIntroFragment.DEFAULT_VALUE;
                Checks.checkParameterNotNull(fragment, StringLookup.get(2175));
                final NavController navigator = ((BaseNavActivity) fragment.requireActivity()).getNavController();
                Checks.checkNotNull(credential);
                navigator.navigate(credential);
                break;
            }
            case 0: {
                final Integer n = (Integer) secondsRemaining;
                final int companion = PasswordIntroFragment.DEFAULT_VALUE;
                Checks.checkParameterNotNull(fragment, StringLookup.get(2175));
                final PasswordIntroBinding binding = fragment.binding;
                // The binding must be set when this runs; a null binding fails the check.
                Checks.checkNotNull(binding);
                Checks.checkNotNull(n);
                // The parameter is reused to hold the resolved text.
                secondsRemaining = fragment.getString(n);
                binding.messageText.setText((CharSequence) secondsRemaining);
                break;
            }
        }
        return unit;
    }
}
