/*
 * Navigation arguments wrapping a required, non-null String array stored under the key
 * "syleRenIds". fromBundle rejects a bundle that lacks the key and, separately, one whose value is
 * null; both cases throw IllegalArgumentException. hashCode and toString work on the array
 * contents, and equals compares the two arrays through Checks.areEqual.
 */
package app.syleren;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import guard.StringLookup;

import java.util.Arrays;

/**
 * Navigation arguments holding the syleRenIds array.
 */
public final class ConnectionDetailsArgs implements NavArgs {
    public static final ConnectionDetailsArgsCompanion Companion = new ConnectionDetailsArgsCompanion();
    /**
     * The constructor stores the caller's array as is; it is not copied.
     */
    public final String[] syleRenIds;

    public ConnectionDetailsArgs(String[] strArr) {
        this.syleRenIds = strArr;
    }

    public static final ConnectionDetailsArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Checks.checkParamNotNull(bundle, StringLookup.get(3032));
        // The class loader is set before any value is read, so the bundle's contents are
        // unparcelled with this app's loader.
        bundle.setClassLoader(ConnectionDetailsArgs.class.getClassLoader());
        // Presence is checked first, so a missing key and a key explicitly mapped to null give
        // different error messages.
        if (!bundle.containsKey("syleRenIds")) {
            throw new IllegalArgumentException("Required argument \"syleRenIds\" is missing and does not have an android:defaultValue");
        }
        String[] stringArray = bundle.getStringArray("syleRenIds");
        if (stringArray != null) {
            return new ConnectionDetailsArgs(stringArray);
        }
        throw new IllegalArgumentException("Argument \"syleRenIds\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionDetailsArgs)) {
            return false;
        }
        ConnectionDetailsArgs connectionDetailsArgs = (ConnectionDetailsArgs) obj;
        return Checks.areEqual(this.syleRenIds, connectionDetailsArgs.syleRenIds);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the elements, so two instances over equal-content arrays get the
        // same hash; an empty array hashes to 1.
        return Arrays.hashCode(this.syleRenIds);
    }

    @Override
    public final String toString() {
        // Prints the contents, e.g. ConnectionDetailsFragmentArgs(syleRenIds=[a, b]).
        return "ConnectionDetailsFragmentArgs(syleRenIds=" + Arrays.toString(this.syleRenIds) + ")";
    }
}
