/*
 * Navigation argument holder for one required long, connectionId. fromBundle reads it from a
 * Bundle, and equals, hashCode and toString depend on that value alone.
 */
package app.syleren;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class CasDeviceOnboardingCameraFragmentArgs implements NavArgs {

    public static final ArgsCompanion Companion;

    public final long connectionId;

    public static final CasDeviceOnboardingCameraFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Checks.checkNotNullParameter(bundle, StringLookup.INSTANCE.get(1420));
        // Sets the bundle's class loader to this class's loader before any value is read.
        bundle.setClassLoader(CasDeviceOnboardingCameraFragmentArgs.class.getClassLoader());
        // A bundle without the key fails fast. There is no default, so getLong's zero fallback for
        // a missing key is never reached.
        if (!bundle.containsKey("connectionId")) {
            throw new IllegalArgumentException("Required argument \"connectionId\" is missing and does not have an android:defaultValue");
        }
        long connectionId = bundle.getLong("connectionId");
        return new CasDeviceOnboardingCameraFragmentArgs(connectionId);
    }

    static {
        Companion = new ArgsCompanion();
    }

    public CasDeviceOnboardingCameraFragmentArgs(long connectionId) {
        this.connectionId = connectionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CasDeviceOnboardingCameraFragmentArgs)) {
            return false;
        } else {
            CasDeviceOnboardingCameraFragmentArgs args = (CasDeviceOnboardingCameraFragmentArgs) other;
            return this.connectionId == args.connectionId;
        }
    }

    @Override
    public final int hashCode() {
        long connectionId = this.connectionId;
        // Folds the upper 32 bits into the lower ones, as Long.hashCode does: 0x100000002 ^ 0x1 =
        // 0x100000003, which casts to int 3.
        return (int) (connectionId ^ connectionId >>> 32);
    }

    @Override
    public final String toString() {
        return "CasDeviceOnboardingCameraFragmentArgs(connectionId=" + this.connectionId + ')';
    }
}
