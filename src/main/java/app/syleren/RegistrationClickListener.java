package app.syleren;

import android.view.View;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.selection.SelectRegistrationDataFragment;

/**
 * The three answers of the select-registration-data screen (whether the registration data of the
 * connection is at hand): 0 yes, 1 not available, 2 no. The code holds no navigation action out of
 * this screen and the screen has no view model entry, so where each answer leads is not known here;
 * a tap reports that instead of going to a made-up screen.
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
        throw new IllegalStateException("No navigation out of the registration data selection is known (answer " + this.answer + ")");
    }
}
