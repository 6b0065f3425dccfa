/*
 * Describes one navigation action that carries a connection id. provideCode gives the action's
 * resource id and provideBundle packs the id as a long argument, so a NavController can navigate
 * with both. Equality and hash depend only on connectionId, so two actions for the same connection
 * are interchangeable.
 */
package app.syleren;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

public final class CasCameraErrorToQrIntroAction implements Credential {
    public final long connectionId;

    public CasCameraErrorToQrIntroAction(long connectionId) {
        this.connectionId = connectionId;
    }

    @Override
    public final Bundle provideBundle() {
        Bundle bundle = new Bundle();
        // The argument key comes from the shared string table; the destination must read the long
        // under that same key.
        bundle.putLong(stringtable.Strings.get(1917), this.connectionId);
        return bundle;
    }

    @Override
    public final int provideCode() {
        return R.id.pt_action_cas_device_onboarding_camera_error_fragment_to_cas_device_onboarding_qr_code_intro_fragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CasCameraErrorToQrIntroAction)) return false;
        CasCameraErrorToQrIntroAction action = (CasCameraErrorToQrIntroAction) other;
        return this.connectionId == action.connectionId;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low ones, as Long.hashCode does; e.g. id 0x100000001
        // gives 0x100000000, which casts to int 0.
        return (int) (this.connectionId ^ (this.connectionId >>> 32));
    }

    @Override
    public final String toString() {
        return "PtActionCasDeviceOnboardingCameraErrorFragmentToCasDeviceOnboardingQrCodeIntroFragment(connectionId=" + this.connectionId + ")";
    }
}
