/*
 * Navigation arguments for the action from the connections screen to the connection details
 * screen, carrying syleRenIds. provideBundle packs the array for the destination, and provideCode
 * gives the fixed action id. Equality and hashing depend only on the array.
 */
package app.syleren;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.Arrays;

public final class ConnectionDetailsArgs2 implements Credential {
	public final String[] syleRenIds;
	public final int actionId;

	public ConnectionDetailsArgs2(String[] syleRenIds) {
		this.syleRenIds = syleRenIds;
		// The action id is fixed. Only syleRenIds differ between instances.
		this.actionId = R.id.pt_action_connections_fragment_to_connection_details_fragment;
	}

	@Override
	public final Bundle provideBundle() {
		Bundle bundle = new Bundle();
		// The array is stored under a key taken from StringTable, and the destination has to read
		// it with the same key.
		bundle.putStringArray(StringTable.StringTable.get(2118), this.syleRenIds);
		return bundle;
	}

	@Override
	public final int provideCode() {
		return this.actionId;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof ConnectionDetailsArgs2)) {
				return false;
			}
			ConnectionDetailsArgs2 other = (ConnectionDetailsArgs2) obj;
            if (!Checks.areEqual(this.syleRenIds, other.syleRenIds)) {
            	return false;
            }
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Hashes the array contents, so arrays with equal contents give equal hashes.
		return Arrays.hashCode(this.syleRenIds);
	}

	@Override
	public final String toString() {
		return Objects2.concat("PtActionConnectionsFragmentToConnectionDetailsFragment(syleRenIds=", Arrays.toString(this.syleRenIds), ")");
	}
}
