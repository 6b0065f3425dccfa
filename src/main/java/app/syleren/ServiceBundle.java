/*
 * An immutable holder of a ResolverHolder, a BluetoothGattManager and a CryptoUtil, stored as
 * client, storage and clock, with a shared Companion object.
 */
package app.syleren;

public final class ServiceBundle {

    public static final ServiceBundleCompanion Companion = new ServiceBundleCompanion();
    public final ResolverHolder client;
    public final BluetoothGattManager storage;
    public final CryptoUtil clock;

    public ServiceBundle(ResolverHolder client, BluetoothGattManager storage, CryptoUtil clock) {
        this.client = client;
        this.storage = storage;
        this.clock = clock;
    }
}
