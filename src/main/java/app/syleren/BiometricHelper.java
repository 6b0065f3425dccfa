/*
 * Static helper returning the authentication type reported by a biometric prompt result.
 */
package app.syleren;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricHelper {
    public static int getAuthenticationType(BiometricPrompt.AuthenticationResult authenticationResult) {
        return authenticationResult.getAuthenticationType();
    }
}
