/*
 * Holds a single required navigation argument, a connection id. The args are built from a Bundle
 * and compare, hash and print by that id alone.
 */
package app.syleren;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import guard.StringLookup;

public final class CasConnectionSettingsFragmentArgs implements NavArgs {
    public static final EmptyHolder9 Companion = new EmptyHolder9();

    public final long connectionId;

    public CasConnectionSettingsFragmentArgs(long connectionId) {
        this.connectionId = connectionId;
    }

    public static final CasConnectionSettingsFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Checks.checkParamNotNull(bundle, StringLookup.get(2278));
        // The class loader is set before any read so the bundle unparcels with this app's classes.
        bundle.setClassLoader(CasConnectionSettingsFragmentArgs.class.getClassLoader());
        // The key must be present. Without this check, getLong would quietly return 0 for a
        // missing id.
        if (!bundle.containsKey("connectionId")) {
            throw new IllegalArgumentException("Required argument \"connectionId\" is missing and does not have an android:defaultValue");
        }
        long j = bundle.getLong("connectionId");
        CasConnectionSettingsFragmentArgs args = new CasConnectionSettingsFragmentArgs(j);
        return args;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two args are equal exactly when their connection ids match. No other state takes part.
        return (obj instanceof CasConnectionSettingsFragmentArgs) && this.connectionId == ((CasConnectionSettingsFragmentArgs) obj).connectionId;
    }

    @Override
    public final int hashCode() {
        long j = this.connectionId;
        // Folds the 64-bit id into 32 bits by XOR-ing its halves, as Long.hashCode does. For
        // example, id 0x100000001 gives 0x100000001 ^ 1 = 0x100000000, which casts to 0.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return "CasConnectionSettingsFragmentArgs(connectionId=" + this.connectionId + ")";
    }
}
