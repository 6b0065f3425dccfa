/*
 * Static accessors that each hand back one part of a platform crypto object by calling its getter,
 * with no checks added.
 */
package app.syleren;

import android.hardware.biometrics.BiometricPrompt;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/** Reads the parts of the platform's BiometricPrompt crypto object (API 28 and above). */
public final class CryptoObjects {
    /**
     * Private so the class is never instantiated.
     */
    private CryptoObjects() {
    }

    public static Cipher getCipher(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getCipher();
    }

    public static Signature getSignature(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getSignature();
    }

    public static Mac getMac(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getMac();
    }
}
