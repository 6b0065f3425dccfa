/*
 * Keeps a map of values; isEnabled reads one entry, and a missing or non-Boolean entry counts as
 * false.
 */
package app.syleren;

import java.util.HashMap;

import guard.StringLookup;

public final class FlagStore {
	public final HashMap values = new HashMap<>();

	public final synchronized boolean isEnabled() {
		Object object = this.values.get(StringLookup.get(601));
		if (!(object instanceof Boolean)) {
			return false;
		}
		return (Boolean) object;
	}
}
