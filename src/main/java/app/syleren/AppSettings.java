/*
 * Checks, on request, whether the biometric key still opens a cipher. subscribe does nothing when
 * no key is stored. When building the cipher throws KeyPermanentlyInvalidatedException, it
 * disables biometric login and then runs the callback. onNavigate and addListener only call
 * subscribe.
 */
package app.syleren;

import android.security.keystore.KeyPermanentlyInvalidatedException;

/**
 * The watch on the biometric key that the sheet screens reach through
 * BaseSheetFragment.navigationEvents: a screen that offers biometric login subscribes when its
 * session is ready, and is told (its callback runs) when the key was invalidated by a new
 * enrollment. Such a key is deleted, so biometric login is off until the user sets it up again.
 */
public final class AppSettings {
    public final BiometricCipherProvider biometric;

    public AppSettings(BiometricCipherProvider biometric) {
        Checks.checkNotNullParameter(biometric, "biometric");
        this.biometric = biometric;
    }

    /** Runs callback (once, now) when biometric login is on but its key no longer works. */
    public final void subscribe(Supplier callback) {
        Checks.checkNotNullParameter(callback, "callback");
        // No key means biometric login is already off, so nothing can be invalidated and the
        // callback never runs.
        if (!this.biometric.hasKey()) {
            return;
        }
        try {
            // The cipher is built only to test the key; the result is dropped.
            BiometricCipherProvider.createCipher();
        } catch (KeyPermanentlyInvalidatedException e) {
            // Disabled before the callback runs, so the callback already sees biometric login as
            // off.
            this.biometric.disable();
            callback.get();
        } catch (Exception ignored) {
            // Any other keystore failure is not an invalidated key; the login path reports it.
        }
    }

    /** The same check, under the name CasConnectionSettingsFragment calls it by. */
    public final void onNavigate(Supplier callback) {
        subscribe(callback);
    }

    /** The same check, under the name LoginFragment and ReloginFragment call it by. */
    public final void addListener(Supplier callback) {
        subscribe(callback);
    }
}
