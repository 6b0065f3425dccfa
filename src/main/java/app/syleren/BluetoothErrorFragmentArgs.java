/*
 * Carries one required navigation argument, connectionId, which fromBundle reads from a Bundle;
 * equals, hashCode and toString depend only on that long.
 */
package app.syleren;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import guard.StringLookup;

public final class BluetoothErrorFragmentArgs implements NavArgs {
    public final long connectionId;
    public static final ArgsCompanion Companion = new ArgsCompanion();

    public BluetoothErrorFragmentArgs(long connectionId) {
        this.connectionId = connectionId;
    }

    public static final BluetoothErrorFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Checks.checkParamNotNull(bundle, StringLookup.get(2445));
        // Set before any read so the bundle unparcels its values with this app's class loader.
        bundle.setClassLoader(BluetoothErrorFragmentArgs.class.getClassLoader());
        // Only the key's presence is checked, so a stored 0 is accepted, while a missing key
        // throws because no default value exists.
        if (!bundle.containsKey("connectionId")) {
            throw new IllegalArgumentException("Required argument \"connectionId\" is missing and does not have an android:defaultValue");
        }
        return new BluetoothErrorFragmentArgs(bundle.getLong("connectionId"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BluetoothErrorFragmentArgs)) {
            return false;
        }
        if (this.connectionId != ((BluetoothErrorFragmentArgs) obj).connectionId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.connectionId;
        // Folds the high 32 bits into the low ones as Long.hashCode does, so 1L << 32 and 1 both
        // hash to 1.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return "CasDeviceOnboardingBluetoothErrorFragmentArgs(connectionId=" + this.connectionId + ")";
    }
}
