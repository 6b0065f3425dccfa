/*
 * Only pairs two dependencies. The constructor checks both for null before storing them, and both
 * fields are final, so neither can be replaced afterwards.
 */
package app.syleren;

/**
 * Where the MKG connection finds its client certificate: accessor reads configOnDemand.json (a
 * PKCS#12 key store and its password) from the app's configuration.
 */
public final class DatabaseService {
    public final ClientConfig2 accessor;
    public final CryptoUtil crypto;

    public DatabaseService(ClientConfig2 accessor, CryptoUtil crypto) {
        Checks.checkNotNullParameter(accessor, "accessor");
        Checks.checkNotNullParameter(crypto, "crypto");
        this.accessor = accessor;
        this.crypto = crypto;
    }
}
