package app.syleren;

/**
 * Only pairs a transport with its parser; no behavior of its own.
 */
public final class ConnectionHandler extends ConnectionEvent {
    public final ConnectionTransport transport;
    public final BluetoothConnectionParser listener;

    public ConnectionHandler(ConnectionTransport transport, BluetoothConnectionParser listener) {
        this.transport = transport;
        this.listener = listener;
    }
}
