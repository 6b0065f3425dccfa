/*
 * An action callback bound to the device-onboarding scan fragment that does one of two things
 * depending on variant. Variant 0 takes Unit and shows an attention bottom sheet with the
 * scan-error headline, a subline formatted with the app name, and a scan-again action label,
 * handled by a FragmentActionHandler. Any other variant takes a Credential and hands it to the
 * hosting activity's NavController. Both paths return Unit.
 */
package app.syleren;

import androidx.navigation.NavController;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingScanFragment;

import kotlin.Unit;
public final class ScanFragmentCallback implements ActionCallback {
    /**
     * 0 selects the error sheet; every other value selects navigation.
     */
    public final int variant;
    public final CasDeviceOnboardingScanFragment fragment;

    public ScanFragmentCallback(CasDeviceOnboardingScanFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        CasDeviceOnboardingScanFragment fragment = this.fragment;
        String text = app.syleren.StringTable.get(1659);
        switch (variant) {
            case 0:
                {
                    Unit value = (Unit) o;
                    int screenId = CasDeviceOnboardingScanFragment.STABLE;
                    Checks.checkNotNullParameter(fragment, text);
                    String headline = fragment.getString(R.string.pt_cas_device_onboarding_scan_error_headline);
                    Checks.checkNotNullExpressionValue(headline, "getString(...)");
                    // The subline string is formatted with the app's name string as its single
                    // argument.
                    String subline = fragment.getString(R.string.pt_cas_device_onboarding_scan_error_subline,
                            fragment.getString(R.string.pt_syleren_app));
                    Checks.checkNotNullExpressionValue(subline, "getString(...)");
                    // FragmentActionHandler with variant 2 handles the sheet's action; the final
                    // null and 96 are passed to the defaults-taking overload as given.
                    BaseSheetFragment.showAttentionBottomSheetWithDefaults$default(fragment, headline, subline, new FragmentActionHandler(fragment, 2), AttentionType.DEFAULT,
                            fragment.getString(R.string.pt_cas_device_onboarding_scan_error_scanqrcode), null, 96);
                    return unit;
                }
            default:
                {
                    Credential credential = (Credential) o;
                    int screenId = CasDeviceOnboardingScanFragment.STABLE;
                    Checks.checkNotNullParameter(fragment, text);
                    // The host activity must be a BaseNavActivity, or the cast throws
                    // ClassCastException.
                    NavController navController = ((BaseNavActivity) fragment.requireActivity()).getNavController();
                    // The credential must be non-null before it is passed to navigate.
                    Checks.checkNotNull(credential);
                    navController.navigate(credential);
                    return unit;
                }
        }
    }
}
