/*
 * Holds the three collaborators the container injects for Bluetooth pairing set-up, checking each
 * for null before storing it. It passes null and 12 to the base constructor before those checks
 * run.
 */
package app.syleren;

/**
 * The pairing set-up as the container builds it (ViewModelFactory 12): the connection-details parser,
 * the Bluetooth details parser and the auth gateway; no screen names it yet.
 */
public final class BluetoothSetupViewModel extends BaseViewModel {
    public final Constants2 connectionParser;
    public final BluetoothConnectionParser bluetoothParser;
    public final AuthGateway authGateway;

    public BluetoothSetupViewModel(Constants2 connectionParser, BluetoothConnectionParser bluetoothParser, AuthGateway authGateway) {
        // The base constructor runs first, so it sees none of the three fields set.
        super(null, 12);
        Checks.checkNotNullParameter(connectionParser, "connectionParser");
        Checks.checkNotNullParameter(bluetoothParser, "bluetoothParser");
        Checks.checkNotNullParameter(authGateway, "authGateway");
        this.connectionParser = connectionParser;
        this.bluetoothParser = bluetoothParser;
        this.authGateway = authGateway;
    }
}
