/*
 * Routes two kinds of results back to an EnterCardNumberFragment, with the branch chosen by the
 * mode fixed at construction. Mode 0 takes a Credential, hides the keyboard on the host
 * OnboardingActivity and navigates with that credential through its NavController. Any other mode
 * takes a Boolean and enables the binding's action button based on whether it equals TRUE. Both
 * paths return Unit.INSTANCE.
 */
package app.syleren;

import androidx.navigation.NavController;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.security.cardnumber.EnterCardNumberFragment;

import kotlin.Unit;
public final class CardNumberListener implements ActionCallback {
    /**
     * 0 selects the navigation branch in invoke; any other value selects the button-state branch.
     */
    public final int mode;
    public final EnterCardNumberFragment fragment;

    public CardNumberListener(EnterCardNumberFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        Credential foundCredential;
        int i = this.mode;
        EnterCardNumberFragment fragment = this.fragment;
        String a = StringTable.StringTable.get(232);
        switch (i) {
            case 0:
                foundCredential = (Credential) obj;
                int i2 = EnterCardNumberFragment.initialFlag;
                Checks.checkParamNotNull(fragment, a);
                // The host activity is cast to OnboardingActivity, so this branch works only while
                // the fragment is hosted by one.
                BaseNavActivity activity = (OnboardingActivity) fragment.requireHostActivity();
                activity.hideKeyboard();
                NavController navController = activity.getNavController();
                Checks.checkNotNull(foundCredential);
                navController.navigate(foundCredential);
                unit = Unit.INSTANCE;
                break;
            default:
                Boolean enabled = (Boolean) obj;
                int i3 = EnterCardNumberFragment.initialFlag;
                Checks.checkParamNotNull(fragment, a);
                BirthdayBinding birthdayBinding = fragment.binding;
                Checks.checkNotNull(birthdayBinding);
                boolean areEqual = Checks.areEqual(enabled, Boolean.TRUE);
                birthdayBinding.actionButton.setEnabled(areEqual);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
