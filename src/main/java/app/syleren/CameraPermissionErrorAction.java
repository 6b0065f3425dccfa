/*
 * Supplier that sets the hosting activity's toolbar title for the camera-error onboarding screen
 * each time get is called, and returns Unit. kind 0 picks the camera-permission-denied title; any
 * other kind picks the no-camera title.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingCameraErrorFragment;

import kotlin.Unit;
public final class CameraPermissionErrorAction implements Supplier {
    /**
     * 0 selects the denied title; every other value falls through to the no-camera title.
     */
    public final int kind;
    public final CasDeviceOnboardingCameraErrorFragment fragment;

    public CameraPermissionErrorAction(CasDeviceOnboardingCameraErrorFragment casDeviceOnboardingCameraErrorFragment, int kind) {
        this.kind = kind;
        this.fragment = casDeviceOnboardingCameraErrorFragment;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        String message = app.syleren.StringTable.lookup(500);
        BaseFragment host = this.fragment;
        switch (kind) {
            case 0: {
                int stability = CasDeviceOnboardingCameraErrorFragment.STABLE;
                Checks.requireParameter(host, "this$0");
                // requireActivity throws if the fragment is not attached, and the cast needs the
                // activity to be a BaseNavActivity.
                BaseNavActivity baseNavActivity = (BaseNavActivity) host.requireActivity();
                String title = host.getString(R.string.pt_camerapermissionerror_denied_title);
                Checks.requireValue(title, message);
                int activityStability = BaseNavActivity.DEFAULT_FLAGS;
                baseNavActivity.setToolbarTitle(title, null);
                return unit;
            }
            default: {
                int stability = CasDeviceOnboardingCameraErrorFragment.STABLE;
                Checks.requireParameter(host, "this$0");
                BaseNavActivity baseNavActivity = (BaseNavActivity) host.requireActivity();
                // Same steps as case 0; only the string resource differs.
                String title = host.getString(R.string.pt_camerapermissionerror_nocamera_title);
                // The looked-up title is checked before it is passed on.
                Checks.requireValue(title, message);
                int activityStability = BaseNavActivity.DEFAULT_FLAGS;
                baseNavActivity.setToolbarTitle(title, null);
                return unit;
            }
        }
    }
}
