/*
 * Turns a click on one of the screen's answer buttons into a navigation step. The answer number
 * fixed at construction picks the destination id. Only answer 1 changes shared state, by putting
 * the account repository into restore mode and clearing it before leaving.
 */
package app.syleren;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selection.SelectRegistrationDataFragment;

/**
 * The three answers of the select-registration-data screen (whether the registration data of the
 * connection is at hand): 0 yes, 1 not available, 2 no. The graph holds no action out of this
 * screen, so each answer goes to its step by destination id.
 */
public final class RegistrationClickListener implements View.OnClickListener {
    public final SelectRegistrationDataFragment fragment;
    public final int answer;

    public RegistrationClickListener(SelectRegistrationDataFragment fragment, int answer) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.answer = answer;
    }

    @Override
    public final void onClick(View view) {
        int destination;
        // Any answer other than 0 or 1 takes the default branch, so 2 and any unknown number both
        // go to the bank selection.
        switch (this.answer) {
            case 0:
                // The letter is at hand: its details are scanned (or typed) after the camera
                // permission step.
                destination = R.id.pt_camera_permission_fragment;
                break;
            case 1: {
                // The registration data is not available any more: the connection is reset, begun
                // as the onboarding's restore start begins (OnboardingActivity): the bank, then the
                // credentials that start the reset; new data comes by SMS (its link) or by letter.
                AccountRepository repository = (AccountRepository) ServiceLocator.of(this.fragment).resolve(null, ClassRefs.of(AccountRepository.class), null);
                repository.session = OnboardingMode.RESTORE;
                // Both repository steps run before navigate, so they are done before the bank
                // selection opens; answer 2 reaches the same screen without them.
                repository.clear();
                destination = R.id.pt_select_bank_fragment;
                break;
            }
            default:
                // No letter: the bank is chosen and the online-banking login stands in for it, as
                // the onboarding's restore start begins (OnboardingActivity).
                destination = R.id.pt_select_bank_fragment;
                break;
        }
        // One navigate call for all answers; a destination id that is not in the controller's
        // current graph makes navigate throw IllegalArgumentException.
        NavHostFragment.findNavController(this.fragment).navigate(destination);
    }
}
