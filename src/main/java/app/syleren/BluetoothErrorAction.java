/*
 * A navigation credential that carries one connection id: provideCode names the destination and
 * provideBundle packs the id for it. Equality and hash depend on the id alone, so two actions for
 * the same connection compare equal.
 */
package app.syleren;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * Leaves the CAS onboarding's Bluetooth error screen once Bluetooth is on: the onboarding goes on
 * to the camera step of the same connection, as from the Bluetooth step itself
 * (BluetoothOnboardingController).
 */
public final class BluetoothErrorAction implements Credential {
    public final long connectionId;

    public BluetoothErrorAction(long connectionId) {
        this.connectionId = connectionId;
    }

    @Override
    public final Bundle provideBundle() {
        // A new bundle on each call, so a caller that changes it does not affect later calls.
        Bundle bundle = new Bundle();
        // CasDeviceOnboardingCameraFragmentArgs reads the id under this name.
        bundle.putLong("connectionId", this.connectionId);
        return bundle;
    }

    @Override
    public final int provideCode() {
        return R.id.pt_cas_device_onboarding_camera_fragment;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof BluetoothErrorAction && ((BluetoothErrorAction) other).connectionId == this.connectionId);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high half into the low one, in step with equals on the id.
        return Long.hashCode(this.connectionId);
    }
}
