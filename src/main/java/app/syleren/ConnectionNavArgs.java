/*
 * Navigation argument holder that carries one connection id to the bluetooth onboarding step: it
 * packs the id into a Bundle and names the navigation action to follow.
 */
package app.syleren;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

public final class ConnectionNavArgs implements Credential {

    public final long connectionId;

    public ConnectionNavArgs(long connectionId) {
        this.connectionId = connectionId;
    }

    @Override
    public final Bundle provideBundle() {
        Bundle bundle = new Bundle();
        // The id is stored as a long under a key taken from the string table.
        bundle.putLong(StringTable.StringTable.get(2783), connectionId);
        return bundle;
    }

    @Override
    public final int provideCode() {
        return R.id.pt_action_cas_device_onboarding_intro_fragment_to_cas_device_onboarding_bluetooth_fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionNavArgs)) {
            return false;
        }
        ConnectionNavArgs other = (ConnectionNavArgs) obj;
        return connectionId == other.connectionId;
    }

    @Override
    public final int hashCode() {
        long j = connectionId;
        // Folds the high 32 bits into the low ones. For id 4294967297 (2^32 + 1), j >>> 32 is 1,
        // and 1 ^ 4294967297 = 4294967296, whose int cast is 0.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return "PtActionCasDeviceOnboardingIntroFragmentToCasDeviceOnboardingBluetoothFragment(connectionId=" + connectionId + ")";
    }
}
