/*
 * There are two outcomes only, and the scan screen picks its next step by which one arrives.
 */
package app.syleren;

/**
 * How the Bluetooth error screen ended, handed back to the scan screen: Bluetooth is usable now (the pairing
 * scan starts), or the user went back (the pending result is cleared).
 */
public enum BluetoothResult {
    SUCCESS,
    CANCEL
}
