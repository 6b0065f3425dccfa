/*
 * Navigation argument holder that carries a single connection id, is read from a Bundle and is
 * compared by value.
 */
package app.syleren;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.syleren.StringTable;

public final class CasDeviceOnboardingScanFragmentArgs implements NavArgs {

    public static final ArgsCompanion Companion = new ArgsCompanion();
    public final long connectionId;

    public CasDeviceOnboardingScanFragmentArgs(long connectionId) {
        this.connectionId = connectionId;
    }

    public static final CasDeviceOnboardingScanFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Checks.checkParamNotNull(bundle, StringTable.get(980));
        // Sets the bundle's class loader to this class's before reading, so values are unpacked
        // with the app's loader.
        bundle.setClassLoader(CasDeviceOnboardingScanFragmentArgs.class.getClassLoader());
        // The argument has no default, so a bundle without the key throws instead of yielding 0.
        if (!bundle.containsKey("connectionId")) {
            throw new IllegalArgumentException("Required argument \"connectionId\" is missing and does not have an android:defaultValue");
        }
        return new CasDeviceOnboardingScanFragmentArgs(bundle.getLong("connectionId"));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CasDeviceOnboardingScanFragmentArgs)) {
            return false;
        }
        return this.connectionId == ((CasDeviceOnboardingScanFragmentArgs) o).connectionId;
    }

    @Override
    public final int hashCode() {
        long j = this.connectionId;
        // Folds the 64-bit id into 32 bits like Long.hashCode: id 0x100000002 gives 1 ^ 2 = 3.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return "CasDeviceOnboardingScanFragmentArgs(connectionId=" + this.connectionId + ")";
    }
}
