/*
 * A thin static bridge over FingerprintManager. getManager decides whether the platform service
 * may be used, and authenticate forwards its arguments unchanged. The two unwrap methods map
 * between FingerprintCrypto and the platform's CryptoObject in both directions, trying cipher,
 * then signature, then mac.
 */
package app.syleren;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

/**
 * The platform fingerprint calls (API 23 and later) and the conversion between the app's crypto
 * object and the platform's.
 */
public final class FingerprintApi {
    private FingerprintApi() {
    }

    /**
     * The fingerprint manager, or null below API 23 and, from API 24, on devices without the
     * fingerprint feature.
     */
    public static FingerprintManager getManager(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        // On API 23 exactly, the service is returned without checking the feature; from 24 on, the
        // package manager must report the feature first.
        if (sdk == 23) {
            return context.getSystemService(FingerprintManager.class);
        }
        if (sdk > 23 && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return context.getSystemService(FingerprintManager.class);
        }
        // Below API 23 FingerprintManager does not exist, so null is the only answer.
        return null;
    }

    public static void authenticate(FingerprintManager manager, FingerprintManager.CryptoObject crypto, CancellationSignal cancel, int flags, FingerprintManager.AuthenticationCallback callback, Handler handler) {
        manager.authenticate(crypto, cancel, flags, callback, handler);
    }

    /**
     * The platform crypto object for the app's, or null when there is none or it holds nothing.
     */
    public static FingerprintManager.CryptoObject unwrapCrypto(FingerprintCrypto crypto) {
        if (crypto == null) {
            return null;
        }
        // The first non-null of cipher, signature and mac wins, so an object holding several keeps
        // only the first of them in that order.
        if (crypto.cipher != null) {
            return new FingerprintManager.CryptoObject(crypto.cipher);
        }
        if (crypto.signature != null) {
            return new FingerprintManager.CryptoObject(crypto.signature);
        }
        if (crypto.mac != null) {
            return new FingerprintManager.CryptoObject(crypto.mac);
        }
        return null;
    }

    public static FingerprintManager.CryptoObject getCryptoObject(FingerprintManager.AuthenticationResult result) {
        return result.getCryptoObject();
    }

    /**
     * The app's crypto object for the platform's, or null when there is none or it holds nothing.
     */
    public static FingerprintCrypto unwrapCryptoObject(FingerprintManager.CryptoObject crypto) {
        if (crypto == null) {
            return null;
        }
        // Uses the same cipher, signature, mac order as unwrapCrypto, so a round trip keeps the
        // same primitive.
        if (crypto.getCipher() != null) {
            return new FingerprintCrypto(crypto.getCipher());
        }
        if (crypto.getSignature() != null) {
            return new FingerprintCrypto(crypto.getSignature());
        }
        if (crypto.getMac() != null) {
            return new FingerprintCrypto(crypto.getMac());
        }
        return null;
    }
}
