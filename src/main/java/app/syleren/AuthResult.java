/*
 * Immutable holder that pairs the crypto object released by a successful authentication with its
 * authentication type code; the public fields and the getters return the same values.
 */
package app.syleren;

/**
 * A successful biometric (or fingerprint) authentication: the crypto object it unlocked, or null,
 * and how the user authenticated (the BiometricPrompt AUTHENTICATION_RESULT_TYPE_*, -1 unknown).
 */
public final class AuthResult {
    public final CryptoResult cryptoObject;
    /**
     * Kept as the raw int, so -1 passes through unchanged when the type is unknown.
     */
    public final int authenticationType;

    public AuthResult(CryptoResult cryptoObject, int authenticationType) {
        this.cryptoObject = cryptoObject;
        this.authenticationType = authenticationType;
    }

    public final CryptoResult getCryptoObject() {
        return cryptoObject;
    }

    public final int getAuthenticationType() {
        return authenticationType;
    }
}
