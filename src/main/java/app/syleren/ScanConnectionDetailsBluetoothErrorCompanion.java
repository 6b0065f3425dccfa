package app.syleren;

/** Companion of ScanConnectionDetailsBluetoothErrorFragment; the screen is built by navigation, so it holds nothing. */
public final class ScanConnectionDetailsBluetoothErrorCompanion {
}
