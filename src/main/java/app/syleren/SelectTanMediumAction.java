/*
 * One callback class serves two events of the TAN medium selection screen. Action 0 opens the
 * reset bottom sheet, and any other action navigates through the onboarding activity's
 * NavController with the Credential it receives. Both branches return Unit.
 */
package app.syleren;

import androidx.navigation.NavController;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selecttanmedium.SelectTanMediumFragment;

import guard.StringLookup;
import kotlin.Unit;

import kotlin.Unit;
public final class SelectTanMediumAction implements ActionCallback {
    public final int action;
    public final SelectTanMediumFragment fragment;

    public SelectTanMediumAction(SelectTanMediumFragment selectTanMediumFragment, int action) {
        this.action = action;
        this.fragment = selectTanMediumFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String name = StringLookup.get(2170);
        switch (this.action) {
            case 0:
                // obj must be a Unit here, or the cast throws.
                Unit unit2 = (Unit) obj;
                SelectTanMediumFragment selectTanMediumFragment = this.fragment;
                Checks.checkNotNullParameter(selectTanMediumFragment, name);
                ResetCasBottomSheetCompanion companion = ResetCasBottomSheet.Companion;
                ResetCasListener listener = new ResetCasListener(selectTanMediumFragment);
                companion.getClass();
                ResetCasBottomSheet bottomSheet = new ResetCasBottomSheet();
                // The listener is assigned before the sheet is shown under the fixed tag.
                bottomSheet.listener = listener;
                // The fixed tag names the sheet in the fragment manager, so it can be looked up
                // again by that tag.
                bottomSheet.show(selectTanMediumFragment.R().getSupportFragmentManager(), "TAG_RESET_CAS_BOTTOM_SHEET");
                return unit;
            default:
                // Any action other than 0 lands here, and obj must then be a Credential, or the
                // cast throws.
                Credential credential = (Credential) obj;
                SelectTanMediumFragment selectTanMediumFragment2 = this.fragment;
                Checks.checkNotNullParameter(selectTanMediumFragment2, name);
                // The result of R() must be an OnboardingActivity, or this cast throws
                // ClassCastException.
                NavController store = ((OnboardingActivity) selectTanMediumFragment2.R()).getNavController();
                // A null credential is checked for here, before navigate is reached.
                Checks.checkNotNull(credential);
                store.navigate(credential);
                return unit;
        }
    }
}
