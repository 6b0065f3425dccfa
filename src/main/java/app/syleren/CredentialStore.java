/*
 * Owns one LoginAttempts built over the exchange handler at construction, and both calls go
 * through it. Clearing attempts and building the prompt's cipher therefore act on the same object.
 * The application and crypto utility are kept as given.
 */
package app.syleren;

import android.app.Application;

import javax.crypto.Cipher;

/**
 * The biometric login's credentials (the container's singleton that IndexedLambda 6 builds): the
 * wrapped password key in the exchange handler's key storage and the keystore key that a biometric
 * prompt unlocks (LoginAttempts reads both). The password screen asks it for the crypto object
 * of the prompt and clears the failed attempts when it falls back to the password.
 */
public final class CredentialStore {
    public final Application application;
    public final CryptoUtil cryptoUtil;
    public final ExchangeHandler exchangeHandler;
    public final LoginAttempts attempts;

    public CredentialStore(Application application, CryptoUtil cryptoUtil, ExchangeHandler exchangeHandler) {
        Checks.checkNotNullParameter(application, "application");
        Checks.checkNotNullParameter(cryptoUtil, "cryptoUtil");
        Checks.checkNotNullParameter(exchangeHandler, "exchangeHandler");
        this.application = application;
        this.cryptoUtil = cryptoUtil;
        this.exchangeHandler = exchangeHandler;
        this.attempts = new LoginAttempts(exchangeHandler);
    }

    /** Starts the password input afresh: the failed biometric attempts are forgotten. */
    public final void clear() {
        this.attempts.clear();
    }

    /**
     * The decrypting cipher of the stored password key for the biometric prompt; null when there
     * is no stored key or the keystore key was invalidated.
     */
    public final CryptoResult loadCryptoResult() {
        Cipher cipher = this.attempts.createCipher();
        // A null cipher passes through as null, so the caller gets no CryptoResult rather than one
        // that wraps nothing.
        return cipher == null ? null : new CryptoResult(cipher);
    }
}
