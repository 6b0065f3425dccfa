package app.syleren;

/**
 * The app's own keys, one entry each in the platform key store: the device's signing key (EC) and
 * encryption key (RSA), and the user's signing keys (EC) unlocked by password or by biometrics.
 * The constant's name is the key's alias in the key store.
 */
public enum KeyType {
    DEV_SIG_EC_KEY,
    DEV_ENC_RSA_KEY,
    USR_PW_SIG_EC_KEY,
    USR_BIO_SIG_EC_KEY
}
