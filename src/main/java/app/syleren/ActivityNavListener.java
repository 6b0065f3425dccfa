/*
 * Restyles a host activity each time its navigation controller reaches a new destination. It sets
 * the status bar color, sets the title from the destination's label and invalidates the support
 * action bar's options menu so the menu is rebuilt. pageType alone picks the concrete activity
 * class the host is cast to. The Help, Relogin and default branches choose a light or default
 * appearance by whether the destination id is in a set held by the host. The default branch also
 * switches a secondary mode and records whether the destination is allowed.
 */
package app.syleren;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.AppOnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.casmigration.CasMigrationActivity;
import com.jaldavik.mobile.android.syleren.presentation.connectiontransfer.ConnectionTransferActivity;
import com.jaldavik.mobile.android.syleren.presentation.help.HelpActivity;
import com.jaldavik.mobile.android.syleren.presentation.login.ReloginActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.ChangePasswordActivity;

import app.syleren.StringTable;

public final class ActivityNavListener implements NavController.OnDestinationChangedListener {
    /**
     * 0 AppOnboardingActivity, 1 CasMigrationActivity, 2 ConnectionTransferActivity, 3
     * HelpActivity, 4 ReloginActivity, 5 OnboardingActivity, 6 ChangePasswordActivity, anything
     * else BwSyleRen. A host of another class makes the cast throw ClassCastException.
     */
    public final int pageType;
    /**
     * The activity being restyled; it must be an instance of the class that pageType selects,
     * because every branch casts it before using it.
     */
    public final BaseNavActivity host;

    /**
     * Stores both arguments unchecked, so a host that does not match pageType only shows up as a
     * ClassCastException on the first destination change.
     */
    public ActivityNavListener(BaseNavActivity baseNavActivity, int i) {
        this.pageType = i;
        this.host = baseNavActivity;
    }

    @Override
    public final void onDestinationChanged(NavController authStore, NavDestination destination, Bundle bundle) {
        // Looked up once per call and used as the name reported by the destination null check in
        // whichever branch runs.
        String paramName = StringTable.get(1973);
        BaseNavActivity baseNavActivity = this.host;
        // Each case returns from inside itself, so no branch falls through into the next.
        switch (this.pageType) {
            case 0:
                // The cast runs before the null checks, so a host of the wrong class fails with
                // ClassCastException even when the other arguments are valid.
                AppOnboardingActivity appOnboardingActivity = (AppOnboardingActivity) baseNavActivity;
                OnboardingCompanion appOnboardingCompanion = AppOnboardingActivity.Companion;
                Checks.checkParamNotNull(appOnboardingActivity, "this$0");
                Checks.checkParamNotNull(authStore, "<unused var>");
                Checks.checkParamNotNull(destination, paramName);
                // The onboarding-style hosts in cases 0, 1, 2, 5 and 6 get one fixed status bar
                // color whatever destination is shown.
                appOnboardingActivity.setStatusBarColor(R.color.nbf_background_03);
                BaseNavActivity.setTitle2(appOnboardingActivity, destination.getLabel());
                ActionBar appOnboardingBar = appOnboardingActivity.getSupportActionBar();
                if (appOnboardingBar != null) {
                    // Invalidating the menu makes the activity rebuild its options menu for the
                    // new destination; without a support action bar this step is skipped and the
                    // method simply returns.
                    appOnboardingBar.invalidateOptionsMenu();
                    return;
                }
                return;
            case 1:
                CasMigrationActivity casMigrationActivity = (CasMigrationActivity) baseNavActivity;
                CasMigrationCompanion casMigrationCompanion = CasMigrationActivity.Companion;
                Checks.checkParamNotNull(casMigrationActivity, "this$0");
                Checks.checkParamNotNull(authStore, "<unused var>");
                Checks.checkParamNotNull(destination, paramName);
                casMigrationActivity.setStatusBarColor(R.color.nbf_background_03);
                BaseNavActivity.setTitle2(casMigrationActivity, destination.getLabel());
                ActionBar casMigrationBar = casMigrationActivity.getSupportActionBar();
                if (casMigrationBar != null) {
                    casMigrationBar.invalidateOptionsMenu();
                    return;
                }
                return;
            case 2:
                ConnectionTransferActivity connectionTransferActivity = (ConnectionTransferActivity) baseNavActivity;
                ConnectionTransferCompanion connectionTransferCompanion = ConnectionTransferActivity.Companion;
                Checks.checkParamNotNull(connectionTransferActivity, "this$0");
                Checks.checkParamNotNull(authStore, "<unused var>");
                Checks.checkParamNotNull(destination, paramName);
                connectionTransferActivity.setStatusBarColor(R.color.nbf_background_03);
                BaseNavActivity.setTitle2(connectionTransferActivity, destination.getLabel());
                ActionBar connectionTransferBar = connectionTransferActivity.getSupportActionBar();
                if (connectionTransferBar != null) {
                    connectionTransferBar.invalidateOptionsMenu();
                    return;
                }
                return;
            case 3:
                HelpActivity helpActivity = (HelpActivity) baseNavActivity;
                int helpFlags = HelpActivity.DEFAULT_FLAGS;
                Checks.checkParamNotNull(helpActivity, "this$0");
                Checks.checkParamNotNull(authStore, "<unused var>");
                Checks.checkParamNotNull(destination, paramName);
                // Top-level Help destinations, those whose id is in topLevelIds, get the lighter
                // background color and light appearance. Every other Help destination gets the
                // default color and appearance back, so moving from a top-level page to a nested
                // one undoes the light styling.
                if (helpActivity.topLevelIds.contains(destination.getId())) {
                    helpActivity.setStatusBarColor(R.color.nbf_background_01);
                    helpActivity.useLightAppearance();
                } else {
                    helpActivity.setStatusBarColor(R.color.nbf_background_03);
                    helpActivity.useDefaultAppearance();
                }
                BaseNavActivity.setTitle2(helpActivity, destination.getLabel());
                ActionBar helpBar = helpActivity.getSupportActionBar();
                if (helpBar != null) {
                    helpBar.invalidateOptionsMenu();
                    return;
                }
                return;
            case 4:
                ReloginActivity reloginActivity = (ReloginActivity) baseNavActivity;
                ReloginActivityCompanion reloginCompanion = ReloginActivity.Companion;
                Checks.checkParamNotNull(reloginActivity, "this$0");
                Checks.checkParamNotNull(authStore, "<unused var>");
                Checks.checkParamNotNull(destination, paramName);
                // Relogin uses the same light/default split as Help, keyed on navigationIds
                // instead of topLevelIds.
                if (reloginActivity.navigationIds.contains(destination.getId())) {
                    reloginActivity.setStatusBarColor(R.color.nbf_background_01);
                    reloginActivity.useLightAppearance();
                } else {
                    reloginActivity.setStatusBarColor(R.color.nbf_background_03);
                    reloginActivity.useDefaultAppearance();
                }
                BaseNavActivity.setTitle2(reloginActivity, destination.getLabel());
                ActionBar reloginBar = reloginActivity.getSupportActionBar();
                if (reloginBar != null) {
                    reloginBar.invalidateOptionsMenu();
                    return;
                }
                return;
            case 5:
                OnboardingActivity onboardingActivity = (OnboardingActivity) baseNavActivity;
                OnboardingCompanion onboardingCompanion = OnboardingActivity.Companion;
                Checks.checkParamNotNull(onboardingActivity, "this$0");
                Checks.checkParamNotNull(authStore, "<unused var>");
                Checks.checkParamNotNull(destination, paramName);
                onboardingActivity.setStatusBarColor(R.color.nbf_background_03);
                BaseNavActivity.setTitle2(onboardingActivity, destination.getLabel());
                ActionBar onboardingBar = onboardingActivity.getSupportActionBar();
                if (onboardingBar != null) {
                    onboardingBar.invalidateOptionsMenu();
                    return;
                }
                return;
            case 6:
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) baseNavActivity;
                ChangePasswordCompanion changePasswordCompanion = ChangePasswordActivity.Companion;
                Checks.checkParamNotNull(changePasswordActivity, "this$0");
                Checks.checkParamNotNull(authStore, "<unused var>");
                Checks.checkParamNotNull(destination, paramName);
                changePasswordActivity.setStatusBarColor(R.color.nbf_background_03);
                BaseNavActivity.setTitle2(changePasswordActivity, destination.getLabel());
                ActionBar changePasswordBar = changePasswordActivity.getSupportActionBar();
                if (changePasswordBar != null) {
                    changePasswordBar.invalidateOptionsMenu();
                    return;
                }
                return;
            default:
                // Any pageType outside 0 to 6, negatives included, lands here and requires a
                // BwSyleRen host.
                BwSyleRen bwSyleRen = (BwSyleRen) baseNavActivity;
                int bwSyleRenFlags = BwSyleRen.stableFlags;
                Checks.checkParamNotNull(bwSyleRen, "this$0");
                Checks.checkParamNotNull(authStore, "<unused var>");
                Checks.checkParamNotNull(destination, paramName);
                // The same light/default split as Help and Relogin, keyed on this host's
                // navigationIds.
                if (bwSyleRen.navigationIds.contains(destination.getId())) {
                    bwSyleRen.setStatusBarColor(R.color.nbf_background_01);
                    bwSyleRen.useLightAppearance();
                } else {
                    bwSyleRen.setStatusBarColor(R.color.nbf_background_03);
                    bwSyleRen.useDefaultAppearance();
                }
                // Secondary mode is set on every change, so moving to a destination outside
                // secondaryModeIds always calls exitSecondaryMode, even if the mode was not
                // active.
                if (bwSyleRen.secondaryModeIds.contains(destination.getId())) {
                    bwSyleRen.enterSecondaryMode();
                } else {
                    bwSyleRen.exitSecondaryMode();
                }
                // False only for ids in excludedDestinationIds and recomputed on each change, so
                // the flag never carries over from the previous destination.
                bwSyleRen.destinationAllowed = !bwSyleRen.excludedDestinationIds.contains(destination.getId());
                // The title and menu refresh come after the mode switch and destinationAllowed
                // update, so the menu is rebuilt only once that state reflects the new
                // destination.
                BaseNavActivity.setTitle2(bwSyleRen, destination.getLabel());
                ActionBar bwSyleRenBar = bwSyleRen.getSupportActionBar();
                if (bwSyleRenBar != null) {
                    bwSyleRenBar.invalidateOptionsMenu();
                    return;
                }
                return;
        }
    }
}
