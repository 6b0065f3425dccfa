/*
 * Static pass-through returning BiometricManager's canAuthenticate status code for the given
 * authenticator flags.
 */
package app.syleren;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricHelper2 {
    public static int canAuthenticate(BiometricManager manager, int authenticator) {
        return manager.canAuthenticate(authenticator);
    }
}
