/*
 * Reads and holds the single navigation argument of the group change settings screen. fromBundle
 * is where the bundle is checked: the id must be present and non-null, otherwise an
 * IllegalArgumentException keeps the screen from opening with no group. equals, hashCode and
 * toString go by deviceGroupId alone.
 */
package app.syleren;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the change-settings screen (the group whose name and icon are edited); deviceGroupId is required and non-null.
 */
public final class CasGroupChangeSettingsFragmentArgs implements NavArgs {
    public static final CasGroupChangeSettingsFragmentArgsCompanion Companion = new CasGroupChangeSettingsFragmentArgsCompanion();
    public final String deviceGroupId;

    public CasGroupChangeSettingsFragmentArgs(String str) {
        this.deviceGroupId = str;
    }

    public static final CasGroupChangeSettingsFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        // A null bundle is rejected by this check before anything is read from it.
        Checks.checkNotNullParameter(bundle, app.syleren.StringTable.get(1438));
        // The class loader is set before the bundle is read so its contents can be unparcelled.
        bundle.setClassLoader(CasGroupChangeSettingsFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null are rejected with separate messages.
        if (!bundle.containsKey("deviceGroupId")) {
            throw new IllegalArgumentException("Required argument \"deviceGroupId\" is missing and does not have an android:defaultValue");
        }
        // getString also returns null when the key maps to a value that is not a String, so that
        // case gets the null message too.
        String string = bundle.getString("deviceGroupId");
        if (string != null) {
            return new CasGroupChangeSettingsFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"deviceGroupId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including null, compares unequal; two instances whose ids are both g1
        // compare equal, matching hashCode.
        if (!(obj instanceof CasGroupChangeSettingsFragmentArgs) || !Checks.areEqual(this.deviceGroupId, ((CasGroupChangeSettingsFragmentArgs) obj).deviceGroupId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // deviceGroupId is never null here, since fromBundle rejects null.
        return this.deviceGroupId.hashCode();
    }

    @Override
    public final String toString() {
        // The text is the class-name prefix, then the id, then a closing parenthesis.
        return CallbackUtil.appendValue(new StringBuilder("CasGroupChangeSettingsFragmentArgs(deviceGroupId="), this.deviceGroupId, ")");
    }
}
