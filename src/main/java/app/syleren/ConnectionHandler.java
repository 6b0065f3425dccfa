/*
 * Holds the Bluetooth connection record and its parser as final fields of a ViewModel, both set
 * once in the constructor.
 */
package app.syleren;

public final class ConnectionHandler extends androidx.lifecycle.ViewModel {
    public final BluetoothConnectionRecord transport;
    public final BluetoothConnectionParser listener;

    public ConnectionHandler(BluetoothConnectionRecord transport, BluetoothConnectionParser listener) {
        this.transport = transport;
        this.listener = listener;
    }
}
