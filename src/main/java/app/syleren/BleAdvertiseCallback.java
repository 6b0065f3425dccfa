/*
 * Bluetooth LE advertise callback with no overrides, so start success and failure are ignored.
 */
package app.syleren;

import android.bluetooth.le.AdvertiseCallback;

public final class BleAdvertiseCallback extends AdvertiseCallback {
}
