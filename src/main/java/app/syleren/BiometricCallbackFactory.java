/*
 * Turns an AuthListener into a platform biometric authentication callback by wrapping it in an
 * AuthCallback.
 */
package app.syleren;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricCallbackFactory {
    public static BiometricPrompt.AuthenticationCallback createCallback(AuthListener listener) {
        // Each call builds a new callback around the given listener.
        return new AuthCallback(listener);
    }
}
