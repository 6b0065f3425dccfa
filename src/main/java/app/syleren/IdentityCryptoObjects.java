/*
 * One static pass-through with no checks. getIdentityCredential exists only from API 30, so
 * callers on lower levels must not reach it.
 */
package app.syleren;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.IdentityCredential;

/** Reads the identity credential of the platform's crypto object (API 30 and above). */
public final class IdentityCryptoObjects {
    private IdentityCryptoObjects() {
    }

    public static IdentityCredential getIdentityCredential(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getIdentityCredential();
    }
}
