/*
 * One callback class serves two actions on the initial-password confirm screen, and the kind field
 * chooses between them. Kind 0 navigates the onboarding host's NavController with the Credential
 * it receives. Any other kind clears the screen's input field. Both branches return Unit.
 */
package app.syleren;

import androidx.navigation.NavController;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialcaspassword.confirm.ChangeInitialCasPasswordConfirmFragment;

import kotlin.Unit;
public final class ChangeCasPasswordCallback implements ActionCallback {
    public final int kind;
    public final ChangeInitialCasPasswordConfirmFragment fragment;

    public ChangeCasPasswordCallback(ChangeInitialCasPasswordConfirmFragment changeInitialCasPasswordConfirmFragment, int i) {
        this.kind = i;
        this.fragment = changeInitialCasPasswordConfirmFragment;
    }

    @Override // app.syleren.ActionCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ChangeInitialCasPasswordConfirmFragment changeInitialCasPasswordConfirmFragment = this.fragment;
        // str is the label passed to the fragment null check in both branches.
        String str = app.guard.N.a(1036);
        switch (i) {
            case 0: {
                Credential credential = (Credential) obj;
                int marker = ChangeInitialCasPasswordConfirmFragment.STABLE;
                Checks.checkParamNotNull(changeInitialCasPasswordConfirmFragment, str);
                // The host activity is cast to OnboardingActivity, so this branch only works while
                // the fragment is hosted by that activity. Any other host throws
                // ClassCastException.
                NavController navController = ((OnboardingActivity) changeInitialCasPasswordConfirmFragment.requireHostActivity()).getNavController();
                Checks.checkNotNull(credential);
                // The received Credential, once checked non-null, is handed straight to navigate.
                navController.navigate(credential);
                return unit;
            }
            default: {
                // The Unit argument only signals the event, and its value is not read.
                Unit unit2 = (Unit) obj;
                int marker = ChangeInitialCasPasswordConfirmFragment.STABLE;
                Checks.checkParamNotNull(changeInitialCasPasswordConfirmFragment, str);
                BirthdayBinding binding = changeInitialCasPasswordConfirmFragment.binding;
                // The fragment's binding must be set when this runs, because checkNotNull rejects
                // a null one.
                Checks.checkNotNull(binding);
                // Clearing the Editable empties the text but keeps the field and its listeners in
                // place.
                binding.inputField.getText().clear();
                return unit;
            }
        }
    }
}
