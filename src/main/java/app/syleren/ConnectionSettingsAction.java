/*
 * Navigation action that opens the connection settings screen for one connection. It supplies the
 * action id and a Bundle carrying connectionId, and two actions are equal when their ids match.
 */
package app.syleren;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

public final class ConnectionSettingsAction implements Credential {
    public final long connectionId;

    public ConnectionSettingsAction(long connectionId) {
        this.connectionId = connectionId;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof ConnectionSettingsAction)) {
                return false;
            }
            return this.connectionId == ((ConnectionSettingsAction)other).connectionId;
        }
        return true;
    }

    @Override
    public int provideCode() {
        return R.id.pt_action_connections_fragment_to_cas_connection_settings_fragment;
    }

    @Override
    public int hashCode() {
        // Folds the upper 32 bits into the lower ones, as Long.hashCode does. For connectionId
        // 0x100000002 this gives 0x100000002 ^ 0x1 = 0x100000003, which truncates to 3.
        return (int)(this.connectionId ^ this.connectionId >>> 0x20);
    }

    @Override
    public Bundle provideBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong(app.guard.N.a(2158), this.connectionId);
        return bundle;
    }

    @Override
    public String toString() {
        return "PtActionConnectionsFragmentToCasConnectionSettingsFragment(connectionId=" + this.connectionId + ")";
    }
}
