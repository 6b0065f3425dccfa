package app.syleren;

/**
 * Opens a compact JWE (header.encryptedKey.iv.ciphertext.tag) addressed to a key of the app's key
 * store (JweDecryptor).
 */
public interface JweDecoder {
    /** The plain bytes of data, whose content key is wrapped for the private key keyAlias. */
    byte[] decryptToken(String keyAlias, String data);
}
