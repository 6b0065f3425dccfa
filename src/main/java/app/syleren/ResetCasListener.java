/*
 * Bridges the sheet's reset callback to the TAN medium screen's view model.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.selecttanmedium.SelectTanMediumFragment;

/** What the reset sheet's reset button does on the TAN medium screen: the chosen device is taken, as confirm takes it. */
public final class ResetCasListener {
    public final SelectTanMediumFragment fragment;

    public ResetCasListener(SelectTanMediumFragment fragment) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    public final void onReset() {
        // Looks up the view model at call time, so whichever one the fragment has then is used.
        this.fragment.getViewModel().confirm();
    }
}
