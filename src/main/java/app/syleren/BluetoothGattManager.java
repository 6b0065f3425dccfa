/*
 * Holds a context, references to the GATT server and LE advertiser, an advertise callback, and the
 * set of connected devices, which getOrAddDevice looks up by address. Because the set is a
 * LinkedHashSet, iteration visits devices in the order they were first added.
 */
package app.syleren;

import android.bluetooth.BluetoothGattServer;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class BluetoothGattManager {

    public final Context context;
    public BluetoothGattServer gattServer;
    public BluetoothLeAdvertiser advertiser;
    /**
     * Holds at most one entry per address while entries are only added through getOrAddDevice,
     * which checks for an existing match first.
     */
    public final LinkedHashSet connectedDevices;
    public BleAdvertiseCallback callbackHandler;

    public BluetoothGattManager(final Context context) {
        this.context = context;
        this.connectedDevices = new LinkedHashSet();
    }

    // Returns the entry for the address, adding a new one if none exists yet.
    public static final ConnectedDevice getOrAddDevice(final BluetoothGattManager manager, final String address) {
        final LinkedHashSet devices = manager.connectedDevices;
        final Iterator iterator = devices.iterator();
        Object found;
        // Linear scan that ends with found set to the first entry whose address matches, or to
        // null after the last entry. For example, with entries A and B and address B, found is A
        // after the first pass and B after the second, which stops the loop.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Checks.areEqual(((ConnectedDevice) found).address, address));
        ConnectedDevice device = (ConnectedDevice) found;
        if (device == null) {
            device = new ConnectedDevice(address);
            devices.add(device);
        }
        return device;
    }
}
