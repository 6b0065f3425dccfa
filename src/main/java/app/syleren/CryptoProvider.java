package app.syleren;

/**
 * The source of the app's key store as the JWE decryptor is given it; the decryptor opens the
 * platform key store ("AndroidKeyStore") itself, where the keys of KeyType live.
 */
public interface CryptoProvider {
}
