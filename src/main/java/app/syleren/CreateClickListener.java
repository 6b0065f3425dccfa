/*
 * One click listener class serves two controls of the create screen, told apart by the action
 * number given at construction. Each click goes to the fragment, either to show an info sheet or
 * to save through its password view model.
 */
package app.syleren;

import android.view.View;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialcaspassword.create.ChangeInitialCasPasswordCreateFragment;

/**
 * The clicks of the initial CAS password's create screen: 0 the more-info link shows the sheet on
 * saving the password (as the confirm screen's does), every other value is continue.
 */
public final class CreateClickListener implements View.OnClickListener {
    public final ChangeInitialCasPasswordCreateFragment fragment;
    public final int action;

    public CreateClickListener(ChangeInitialCasPasswordCreateFragment fragment, int action) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Returns after showing the sheet, so the info link never triggers a save.
        if (this.action == 0) {
            FragmentExtensions.showInfo(this.fragment, R.string.pt_change_initial_cas_password_info_header,
                    R.string.pt_change_initial_cas_password_info_details, R.drawable.pt_illu_save_password_s, 8);
            return;
        }
        this.fragment.getCasPasswordViewModel().save();
    }
}
