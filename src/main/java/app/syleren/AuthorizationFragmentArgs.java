/*
 * Typed navigation arguments for the onboarding authorization screen, read from a Bundle by
 * fromBundle. fromBundle throws IllegalArgumentException for a missing connectionId, a missing
 * segment or a null segment. Instances compare by both values, so args built from equal bundles
 * are equal and hash alike.
 */
package app.syleren;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import guard.StringLookup;

/**
 * Navigation arguments of the CAS device onboarding authorization screen: the connection the device
 * is added to, and the last path segment of the scanned QR code (the authorization it names).
 */
public final class AuthorizationFragmentArgs implements NavArgs {
    /**
     * The connection's id; any value is accepted, including 0, as long as the key is present.
     */
    public final long connectionId;
    public final String lastPathSegment;
    public static final ArgsCompanion Companion = new ArgsCompanion();

    public AuthorizationFragmentArgs(long connectionId, String lastPathSegment) {
        this.connectionId = connectionId;
        this.lastPathSegment = lastPathSegment;
    }

    public static final AuthorizationFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Checks.checkParamNotNull(bundle, StringLookup.get(2445));
        // The class loader is set before any read, so the bundle unparcels its values with this
        // app's classes.
        bundle.setClassLoader(AuthorizationFragmentArgs.class.getClassLoader());
        // Both arguments are required; the segment must also be non-null.
        if (!bundle.containsKey("connectionId")) {
            throw new IllegalArgumentException("Required argument \"connectionId\" is missing and does not have an android:defaultValue");
        }
        // getLong would quietly give 0 for an absent key, which is why presence is checked first.
        long connectionId = bundle.getLong("connectionId");
        if (!bundle.containsKey("lastPathSegment")) {
            throw new IllegalArgumentException("Required argument \"lastPathSegment\" is missing and does not have an android:defaultValue");
        }
        // A key that is present but holds null still passes containsKey, hence the separate null
        // check below.
        String lastPathSegment = bundle.getString("lastPathSegment");
        if (lastPathSegment == null) {
            throw new IllegalArgumentException("Argument \"lastPathSegment\" is marked as non-null but was passed a null value.");
        }
        return new AuthorizationFragmentArgs(connectionId, lastPathSegment);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorizationFragmentArgs)) {
            return false;
        }
        AuthorizationFragmentArgs other = (AuthorizationFragmentArgs) obj;
        // Both fields must match; a different connectionId alone makes two args unequal.
        return this.connectionId == other.connectionId && Checks.areEqual(this.lastPathSegment, other.lastPathSegment);
    }

    @Override
    public final int hashCode() {
        long j = this.connectionId;
        // Hashes the long the way Long.hashCode does, folding the high and low halves together.
        // For example, connectionId 5 gives 5 * 31 = 155 plus the segment's hash, so equal args
        // always hash equally.
        return ((int) (j ^ (j >>> 32))) * 31 + this.lastPathSegment.hashCode();
    }

    @Override
    public final String toString() {
        return "CasDeviceOnboardingAuthorizationFragmentArgs(connectionId=" + this.connectionId + ", lastPathSegment=" + this.lastPathSegment + ")";
    }
}
