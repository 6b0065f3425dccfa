/*
 * Keeps one authentication-bound AES key in the Android keystore and uses it to turn biometric
 * login on and off. Screens check the device with isAvailable and isEnabled, get an encrypting
 * cipher from createCipher, let the prompt unlock it, and pass it to verify, which wraps the key
 * and hands IV plus ciphertext to KeyStorage. onUnlock clears the failed-attempt count after
 * success, while onFailure, reset and disable all delete the entry, so hasKey tells whether
 * biometric login is on. Each method reloads the keystore itself; the only state they share is the
 * entry under the fixed alias and the KeyStorage.
 */
package app.syleren;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import androidx.biometric.BiometricManager;
import java.security.KeyStore;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The biometric key of the app password: an AES key in the Android keystore that can only be used
 * after a biometric prompt. The screens ask whether the device offers biometrics and whether they
 * are set up, and create the cipher the prompt unlocks.
 */
public final class BiometricCipherProvider {
    /**
     * Provider name for both KeyStore.getInstance and KeyGenerator.getInstance, so the key is
     * generated into and read from the Android keystore.
     */
    private static final String PROVIDER = "AndroidKeyStore";
    /**
     * One fixed alias for createCipher, hasKey and disable, so at most one biometric key exists at
     * a time.
     */
    private static final String KEY_ALIAS = "BIOMETRIC_KEY_ALIAS";
    /**
     * AES key length in bits.
     */
    private static final int KEY_SIZE = 256;

    public final Context context;
    /** Where the biometric-wrapped key and the failed biometric attempts are kept (LoginAttempts reads them). */
    public final KeyStorage store;

    public BiometricCipherProvider(Context context, KeyStorage store) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(store, "store");
        this.context = context;
        this.store = store;
    }

    /** True when the device has biometric hardware that can do strong authentication. */
    public final boolean isAvailable() {
        // canAuthenticate returns a status code; only the three codes for missing, unavailable or
        // unsupported hardware count as not available.
        int status = BiometricManager.from(this.context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        // Any other status, including nothing enrolled, still gives true, so a device can be
        // available while isEnabled is false.
        return status != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE && status != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE && status != BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED;
    }

    /** True when biometrics are set up (enrolled) and can be used for the biometric key now. */
    public final boolean isEnabled() {
        // Only BIOMETRIC_SUCCESS counts; any error status, such as no enrolled biometric, gives
        // false.
        return BiometricManager.from(this.context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * Registers biometric login with the cipher the prompt unlocked: the database key is wrapped
     * with it and stored with the IV in front (setNonce writes what LoginAttempts.getSecret reads
     * back at login), as SettingsViewModel.enableBiometric does. False when the cipher fails.
     */
    public final boolean verify(Cipher cipher, byte[] key) {
        Checks.checkNotNullParameter(cipher, "cipher");
        Checks.checkNotNullParameter(key, "key");
        try {
            // CBC with PKCS7 always adds padding, so the output is the key length rounded up to
            // the next full 16 bytes: a 32-byte key gives 48 bytes.
            byte[] wrapped = cipher.doFinal(key);
            // The IV was chosen when the cipher was initialized for encryption and must be stored,
            // because decrypting needs the same IV.
            byte[] iv = cipher.getIV();
            // copyOf allocates the combined array with the IV already at the front; a 16-byte IV
            // and 48 bytes of ciphertext give 64 bytes, the ciphertext starting at offset 16.
            byte[] secret = Arrays.copyOf(iv, iv.length + wrapped.length);
            System.arraycopy(wrapped, 0, secret, iv.length, wrapped.length);
            this.store.setNonce(secret);
            return true;
        } catch (Exception e) {
            // Any exception, from the cipher or from storage, is reported as false rather than
            // thrown.
            return false;
        }
    }

    /** The registration went through: biometric login starts with no failed attempts. */
    public final void onUnlock() {
        this.store.setAttemptCount(0);
    }

    /** The registration failed: the new biometric key is deleted again, so biometric login stays off. */
    public final void onFailure() {
        disable();
    }

    /**
     * An encrypting cipher over the biometric key, created on first use. The key is invalidated
     * when a new biometric is enrolled, so init fails then and callers take the disable path.
     */
    public static Cipher createCipher() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(PROVIDER);
        // The Android keystore must be loaded before any lookup and takes no stream or password.
        keyStore.load(null);
        // The key is generated only when the alias is missing, so repeated calls reuse one key
        // until disable deletes it.
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            // Both purposes let the same key wrap at registration and unwrap at login; block mode
            // and padding must match the transformation string below, or init fails.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setKeySize(KEY_SIZE)
                    .setUserAuthenticationRequired(true)
                    .setInvalidatedByBiometricEnrollment(true)
                    .build();
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, PROVIDER);
            generator.init(spec);
            generator.generateKey();
        }
        // The Android keystore takes a null password here.
        SecretKey key = (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        // No IV is passed, so the keystore picks one; verify reads it back with getIV.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher;
    }

    /** True while the biometric key exists, that is while biometric login is on. */
    public final boolean hasKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance(PROVIDER);
            keyStore.load(null);
            return keyStore.containsAlias(KEY_ALIAS);
        } catch (Exception e) {
            // Any keystore error counts as no key, which reads as biometric login off.
            return false;
        }
    }

    /** Turns biometric login off by deleting the biometric key; the next enabling creates a new one. */
    public final void disable() {
        try {
            KeyStore keyStore = KeyStore.getInstance(PROVIDER);
            keyStore.load(null);
            keyStore.deleteEntry(KEY_ALIAS);
        } catch (Exception ignored) {
            // No keystore or no key: biometric login is off already.
        }
    }

    /**
     * Starts the biometric registration over: the key is dropped, so a cipher that could not be
     * created (a key invalidated by a new enrollment) or a cancelled registration leaves no key
     * behind and the next attempt creates a fresh one.
     */
    public final void reset() {
        disable();
    }
}
