package app.syleren;

/**
 * The key provider as the container hands it out (AndroidKeyStoreProvider); its members are
 * KeyManager's. It is also the key store source (CryptoProvider) the JWE decryptor is built with.
 */
public interface Marker4 extends KeyManager, CryptoProvider {
}
