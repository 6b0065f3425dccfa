/*
 * An immutable holder of one central's address, which is checked for null and identifies the
 * device.
 */
package app.syleren;

/**
 * A central connected to the app's GATT server, known by its Bluetooth address; BluetoothGattManager keeps
 * one per address.
 */
public final class ConnectedDevice {
    public final String address;

    public ConnectedDevice(String address) {
        Checks.checkNotNullParameter(address, "address");
        this.address = address;
    }
}
