package app.syleren;

/**
 * Declares no methods; implementing it adds no behaviour.
 */
public interface BluetoothManager2 {}
