/*
 * Holds one connection's key set: the version and both private keys are required, while the public
 * halves are optional. keyVersion is the only non-final field, so it can be updated after the keys
 * are made. The arrays are stored by reference, not copied.
 */
package app.syleren;

/**
 * The app's keys of one connection: the key version the gateway gave them (keyVersion; "0" until
 * the transfer code's answer names it), the private encryption and signing keys that are stored,
 * and the public halves sent to the gateway when the keys are made (null once read back from
 * the database, which keeps only the private keys).
 */
public final class CryptoMaterial {
    public String keyVersion;
    public final byte[] appEncPrivKey;
    public final byte[] appSigPrivKey;
    public final byte[] appEncPubKey;
    public final byte[] appSigPubKey;

    /**
     * For keys read back from storage, so both public halves are null.
     */
    public CryptoMaterial(String keyVersion, byte[] appEncPrivKey, byte[] appSigPrivKey) {
        this(keyVersion, appEncPrivKey, appSigPrivKey, null, null);
    }

    public CryptoMaterial(String keyVersion, byte[] appEncPrivKey, byte[] appSigPrivKey, byte[] appEncPubKey, byte[] appSigPubKey) {
        // The checks run before any field is set, so a null argument throws before anything is
        // stored.
        Checks.checkNotNullParameter(keyVersion, "keyVersion");
        Checks.checkNotNullParameter(appEncPrivKey, "appEncPrivKey");
        Checks.checkNotNullParameter(appSigPrivKey, "appSigPrivKey");
        this.keyVersion = keyVersion;
        this.appEncPrivKey = appEncPrivKey;
        this.appSigPrivKey = appSigPrivKey;
        this.appEncPubKey = appEncPubKey;
        this.appSigPubKey = appSigPubKey;
    }
}
