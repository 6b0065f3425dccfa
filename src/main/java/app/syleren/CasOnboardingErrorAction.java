/*
 * Navigation action that leads from the onboarding camera screen to its error screen. provideCode
 * gives the action id, and provideBundle packs the connection id as a long under a key read from
 * the string table. equals and hashCode depend only on the connection id, so two actions for the
 * same connection compare equal.
 */
package app.syleren;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

public final class CasOnboardingErrorAction implements Credential {
    public final long connectionId;

    public CasOnboardingErrorAction(long connectionId) {
        this.connectionId = connectionId;
    }

    @Override
    public final Bundle provideBundle() {
        Bundle bundle = new Bundle();
        // The bundle carries this single entry and nothing else.
        bundle.putLong(stringlookup.Strings.get(964), this.connectionId);
        return bundle;
    }

    @Override
    public final int provideCode() {
        return R.id.pt_action_cas_device_onboarding_camera_fragment_to_cas_device_onboarding_camera_error_fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CasOnboardingErrorAction) && this.connectionId == ((CasOnboardingErrorAction) obj).connectionId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.connectionId);
    }

    @Override
    public final String toString() {
        return "PtActionCasDeviceOnboardingCameraFragmentToCasDeviceOnboardingCameraErrorFragment(connectionId=" + this.connectionId + ")";
    }
}
