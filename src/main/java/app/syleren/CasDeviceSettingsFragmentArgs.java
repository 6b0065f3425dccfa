/*
 * Holds the five navigation arguments for a device settings screen and rebuilds them from a
 * Bundle. fromBundle checks the keys in the order connectionId, deviceId, deviceAlias,
 * manufacturer, model. It throws IllegalArgumentException at the first missing key or forbidden
 * null, and only deviceAlias may be null. equals, hashCode and toString cover all five fields, so
 * two instances read from equal bundles compare equal.
 */
package app.syleren;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class CasDeviceSettingsFragmentArgs implements NavArgs {
    public static final ReservedHolder Companion = new ReservedHolder();
    public final long connectionId;
    public final String deviceAlias;
    public final String deviceId;
    public final String manufacturer;
    public final String model;

    public CasDeviceSettingsFragmentArgs(long connectionId, String deviceId, String deviceAlias, String manufacturer, String model) {
        this.connectionId = connectionId;
        this.deviceId = deviceId;
        this.deviceAlias = deviceAlias;
        this.manufacturer = manufacturer;
        this.model = model;
    }

    public static final CasDeviceSettingsFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Checks.checkParamNotNull(bundle, app.syleren.StringTable.get(2791));
        // Set before any value is read, so that bundle contents are unpacked with this class's
        // loader.
        bundle.setClassLoader(CasDeviceSettingsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("connectionId")) {
            throw new IllegalArgumentException("Required argument \"connectionId\" is missing and does not have an android:defaultValue");
        }
        // getLong gives 0 for an absent key, which is why presence is tested first rather than
        // trusting the returned value.
        long connectionId = bundle.getLong("connectionId");
        if (!bundle.containsKey("deviceId")) {
            throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
        }
        String deviceId = bundle.getString("deviceId");
        if (deviceId == null) {
            throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("deviceAlias")) {
            throw new IllegalArgumentException("Required argument \"deviceAlias\" is missing and does not have an android:defaultValue");
        }
        // No null check here: deviceAlias is the one argument allowed to be null, though its key
        // must still be present.
        String deviceAlias = bundle.getString("deviceAlias");
        if (!bundle.containsKey("manufacturer")) {
            throw new IllegalArgumentException("Required argument \"manufacturer\" is missing and does not have an android:defaultValue");
        }
        String manufacturer = bundle.getString("manufacturer");
        if (manufacturer == null) {
            throw new IllegalArgumentException("Argument \"manufacturer\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        String model = bundle.getString("model");
        // model is checked last, so the object is created only after all five values have passed.
        if (model != null) {
            return new CasDeviceSettingsFragmentArgs(connectionId, deviceId, deviceAlias, manufacturer, model);
        }
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CasDeviceSettingsFragmentArgs)) {
            return false;
        }
        CasDeviceSettingsFragmentArgs casDeviceSettingsFragmentArgs = (CasDeviceSettingsFragmentArgs) obj;
        return this.connectionId == casDeviceSettingsFragmentArgs.connectionId && Checks.areEqual(this.deviceId, casDeviceSettingsFragmentArgs.deviceId) && Checks.areEqual(this.deviceAlias, casDeviceSettingsFragmentArgs.deviceAlias) && Checks.areEqual(this.manufacturer, casDeviceSettingsFragmentArgs.manufacturer) && Checks.areEqual(this.model, casDeviceSettingsFragmentArgs.model);
    }

    @Override
    public final int hashCode() {
        // The long id is folded to an int by XORing its high and low halves; for id = 2^32 + 5
        // that is 5 XOR 1 = 4, then multiplied by 31 before deviceId is mixed in.
        long id = this.connectionId;
        int partial = MessageFormat.mixHash(this.deviceId, ((int) (id ^ (id >>> 32))) * 31, 31);
        // A null deviceAlias contributes 0, so the one nullable field hashes without throwing.
        String alias = this.deviceAlias;
        return this.model.hashCode() + MessageFormat.mixHash(this.manufacturer, (partial + (alias == null ? 0 : alias.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CasDeviceSettingsFragmentArgs(connectionId=");
        sb.append(this.connectionId);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", deviceAlias=");
        sb.append(this.deviceAlias);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", model=");
        return Objects2.appendAndClose(sb, this.model, ")");
    }
}
