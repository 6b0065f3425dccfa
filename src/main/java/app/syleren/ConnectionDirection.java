/*
 * A navigation target that carries one connection id. provideBundle packs the id under the key the
 * destination reads, and provideCode names the destination. Two targets are equal when their ids
 * are equal.
 */
package app.syleren;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * The step from a CAS connection's settings to adding a device to it (the device onboarding intro),
 * with its connectionId argument. The onboarding intro is the destination itself, as the graph has
 * no action from the settings to it.
 */
public final class ConnectionDirection implements Credential {
    public final long connectionId;

    public ConnectionDirection(long connectionId) {
        this.connectionId = connectionId;
    }

    @Override
    public final Bundle provideBundle() {
        // A new bundle is built on every call, so no caller can change one that another holds.
        Bundle bundle = new Bundle();
        // The key the onboarding intro reads its connection from.
        bundle.putLong("connectionId", this.connectionId);
        return bundle;
    }

    @Override
    public final int provideCode() {
        return R.id.pt_cas_device_onboarding_intro_fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ConnectionDirection && this.connectionId == ((ConnectionDirection) obj).connectionId);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit id into an int, which keeps hashCode consistent with
        // equals on connectionId.
        return Long.hashCode(this.connectionId);
    }
}
