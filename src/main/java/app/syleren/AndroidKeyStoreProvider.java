/*
 * Key management over the platform key store. checkActive creates every missing key of KeyType,
 * skipping the biometric key unless it is asked for and supported. hasKey and supports answer
 * lookups. launchRequest and requestKey report which key a caller may use, and requestKey can fall
 * back from the biometric key to the password key. Each call opens the store afresh, so no key
 * store object is kept between calls.
 */
package app.syleren;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.biometric.BiometricManager;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.spec.ECGenParameterSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's keys in the platform key store ("AndroidKeyStore"), each under its KeyType name. The
 * EC keys sign on P-256 with SHA-256; the device's RSA key encrypts with OAEP. The biometric key
 * can be used only after a strong biometric unlock and is lost when the enrolled biometrics
 * change. Under Robolectric the platform key store is not there, so opening it throws.
 */
public final class AndroidKeyStoreProvider implements Marker4 {
    private static final String PROVIDER = "AndroidKeyStore";

    public final Context context;

    public AndroidKeyStoreProvider(Context context) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Loaded with a null parameter, as the platform store takes no password; any failure surfaces
     * as IllegalStateException.
     */
    private static KeyStore keyStore() {
        try {
            KeyStore store = KeyStore.getInstance(PROVIDER);
            store.load(null);
            return store;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("The platform key store cannot be opened", e);
        }
    }

    @Override
    public final boolean supports(KeyType type) {
        Checks.checkNotNullParameter(type, "type");
        // Every key type except the biometric one counts as supported on any device.
        if (type != KeyType.USR_BIO_SIG_EC_KEY) {
            return true;
        }
        // Success only on a device with enrolled strong biometrics that can authenticate now.
        return BiometricManager.from(this.context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    @Override
    public final boolean hasKey(KeyType type) {
        Checks.checkNotNullParameter(type, "type");
        try {
            // The alias is the enum constant's name, so renaming a KeyType constant hides its
            // existing key.
            return keyStore().containsAlias(type.name());
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    @Override
    public final void checkActive(boolean withBiometric) {
        KeyStore store = keyStore();
        for (KeyType type : KeyType.values()) {
            // The biometric key is made only when the caller asks for it and the device supports
            // it; otherwise an existing one is left in place.
            if (type == KeyType.USR_BIO_SIG_EC_KEY && !(withBiometric && supports(type))) {
                continue;
            }
            try {
                // Existing keys are kept, so repeated calls only fill gaps and never replace a
                // key.
                if (!store.containsAlias(type.name())) {
                    generate(type);
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("The key " + type.name() + " cannot be made", e);
            }
        }
    }

    private static void generate(KeyType type) throws GeneralSecurityException {
        // Only the device key is RSA; every other type becomes a P-256 signing key.
        if (type == KeyType.DEV_ENC_RSA_KEY) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, PROVIDER);
            generator.initialize(new KeyGenParameterSpec.Builder(type.name(),
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setKeySize(2048)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA1)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    .build());
            generator.generateKeyPair();
            return;
        }
        KeyGenParameterSpec.Builder spec = new KeyGenParameterSpec.Builder(type.name(), KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256);
        if (type == KeyType.USR_BIO_SIG_EC_KEY) {
            // Each signature needs its own biometric unlock.
            spec.setUserAuthenticationRequired(true).setInvalidatedByBiometricEnrollment(true);
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, PROVIDER);
        generator.initialize(spec.build());
        generator.generateKeyPair();
    }

    @Override
    public final void launchRequest(KeyType type, Function1<KeyType, Unit> onResult) {
        Checks.checkNotNullParameter(type, "type");
        Checks.checkNotNullParameter(onResult, "onResult");
        onResult.invoke(hasKey(type) ? type : null);
    }

    @Override
    public final void requestKey(KeyType type, boolean fallback, ResumeCallback onResult, ActionSupplierCallback onPrompt) {
        Checks.checkNotNullParameter(type, "type");
        Checks.checkNotNullParameter(onResult, "onResult");
        Checks.checkNotNullParameter(onPrompt, "onPrompt");
        KeyType key = type;
        if (!hasKey(key)) {
            // Example: with the biometric key missing, fallback true and the password key present,
            // the result is USR_PW_SIG_EC_KEY. Any other missing key gives null.
            key = fallback && type == KeyType.USR_BIO_SIG_EC_KEY && hasKey(KeyType.USR_PW_SIG_EC_KEY)
                    ? KeyType.USR_PW_SIG_EC_KEY : null;
        }
        // The prompt callback runs only for the biometric key, and always before the result
        // callback.
        if (key == KeyType.USR_BIO_SIG_EC_KEY) {
            onPrompt.invoke();
        }
        onResult.invoke(key);
    }
}
