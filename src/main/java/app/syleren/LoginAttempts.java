/*
 * Every answer is read fresh from the exchange handler's store, so nothing is cached between
 * calls. The stored secret is an IV of IV_LENGTH bytes followed by the encrypted key. createCipher
 * builds a decrypting cipher from that IV and the keystore key, the biometric prompt unlocks it,
 * and transform then decrypts the rest of the secret with it. A failure in either step gives null
 * rather than an exception.
 */
package app.syleren;

import java.security.Key;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

/**
 * The biometric login of the app password, as the login and relogin screens see it: whether it is
 * set up and switched on, the biometric-wrapped key it unlocks, and the count of failed biometric
 * attempts (kept in the key storage of the exchange handler). The screens hear of an invalidated
 * biometric key through AppSettings.
 */
public final class LoginAttempts {
    /** Failed biometric attempts after which biometric login is locked until the next password login. */
    public static final int MAX_ATTEMPTS = 5;
    private static final String PROVIDER = "AndroidKeyStore";
    private static final String KEY_ALIAS = "BIOMETRIC_KEY_ALIAS";
    /**
     * The AES block size in bytes, which is the IV length CBC needs.
     */
    private static final int IV_LENGTH = 16;

    public final ExchangeHandler handler;

    public LoginAttempts(ExchangeHandler handler) {
        Checks.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    /** The wrapped key is stored: biometric login was set up with the app password. */
    public final boolean isConfigured() {
        byte[] secret = this.handler.store.getSecret();
        // An IV alone, with no encrypted key after it, does not count as configured.
        return secret != null && secret.length > IV_LENGTH;
    }

    public final boolean isRegistered() {
        return this.handler.store.isRegistered();
    }

    public final boolean isActive() {
        return this.handler.store.isActive();
    }

    /** Biometric login is switched on and not locked by too many failed attempts. */
    public final boolean isBiometricEnabled() {
        return isConfigured() && !isLocked();
    }

    public final boolean isLocked() {
        // Five or more failures lock biometric login; clear is the only reset shown here.
        return this.handler.store.getAttemptCount() >= MAX_ATTEMPTS;
    }

    /** Resets the failed biometric attempts (after a successful login). */
    public final void clear() {
        this.handler.store.setAttemptCount(0);
    }

    /**
     * The decrypting cipher over the biometric key for the prompt to unlock, with the IV stored in
     * front of the wrapped key; null when there is no key or it was invalidated (a new biometric
     * was enrolled).
     */
    public final Cipher createCipher() {
        try {
            KeyStore keyStore = KeyStore.getInstance(PROVIDER);
            // The Android keystore needs load(null) before use; it takes no file and no password.
            keyStore.load(null);
            Key key = keyStore.getKey(KEY_ALIAS, null);
            byte[] secret = this.handler.store.getSecret();
            if (key == null || secret == null || secret.length <= IV_LENGTH) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(Arrays.copyOfRange(secret, 0, IV_LENGTH)));
            return cipher;
        } catch (Exception e) {
            // A missing provider, an invalidated key and any init failure all end up here alike.
            return null;
        }
    }

    /** The key the prompt unlocked: the wrapped key decrypted with the unlocked cipher; null on failure. */
    public final byte[] transform(Cipher cipher) {
        Checks.checkNotNullParameter(cipher, "cipher");
        byte[] secret = this.handler.store.getSecret();
        if (secret == null || secret.length <= IV_LENGTH) {
            return null;
        }
        try {
            // Decrypts only the bytes after the IV: a 48-byte secret gives 32 bytes of ciphertext.
            // A padding error or any other failure gives null.
            return cipher.doFinal(secret, IV_LENGTH, secret.length - IV_LENGTH);
        } catch (Exception e) {
            return null;
        }
    }
}
