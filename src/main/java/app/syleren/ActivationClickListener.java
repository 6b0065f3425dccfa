/*
 * Passes the success screen's button clicks to its view model, with action telling the two buttons
 * apart.
 */
package app.syleren;

import android.view.View;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.success.ActivationSuccessFragment;

/** The buttons of the activation success screen: 0 the app tour, every other value continue/finish. */
public final class ActivationClickListener implements View.OnClickListener {
    public final ActivationSuccessFragment fragment;
    public final int action;

    public ActivationClickListener(ActivationSuccessFragment fragment, int action) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The view model is fetched from the fragment on each click, not kept from construction.
        ActivationSuccessViewModel viewModel = this.fragment.getViewModel();
        // Only 0 means the tour; any other action value, for example 1, takes the continue/finish
        // path.
        if (this.action == 0) {
            viewModel.onAppTour();
        } else {
            viewModel.onDone();
        }
    }
}
