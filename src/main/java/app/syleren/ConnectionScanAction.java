/*
 * Navigation action that carries a connection id and a path segment to one fixed destination
 * action id. getArguments packs both values into a new Bundle on each call, and equals and
 * hashCode compare instances by these two values only.
 */
package app.syleren;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.jaldavik.mobile.android.bwpushtan.R;

public final class ConnectionScanAction implements NavDirections {
    public final long connectionId;
    public final String lastPathSegment;
    public final int actionId;

    public ConnectionScanAction(long connectionId, String lastPathSegment) {
        this.connectionId = connectionId;
        this.lastPathSegment = lastPathSegment;
        // Every instance gets the same resource id, so equals and hashCode can leave it out.
        actionId = R.id.pt_cas_device_onboarding_scan_fragment_to_cas_device_onboarding_authorization_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong(app.guard.N.a(514), connectionId);
        bundle.putString("lastPathSegment", lastPathSegment);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionScanAction)) {
            return false;
        }
        ConnectionScanAction other = (ConnectionScanAction) o;
        if (this.connectionId != other.connectionId) {
            return false;
        }
        if (!Checks.areEqual(lastPathSegment, other.lastPathSegment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.connectionId;
        // Folds the long into an int by xoring its high and low 32-bit halves, multiplies the
        // result by 31, and adds the segment's hash. For example, connectionId 5 and segment "a"
        // (hash 97) give 5*31+97 = 252.
        return lastPathSegment.hashCode() + (int) (id ^ id >>> 32) * 31;
    }

    @Override
    public final String toString() {
        return "PtCasDeviceOnboardingScanFragmentToCasDeviceOnboardingAuthorizationFragment(connectionId=" + connectionId
                + ", lastPathSegment=" + lastPathSegment + ")";
    }
}
