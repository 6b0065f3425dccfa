/*
 * Holds an attempt counter and answers biometric availability by asking the key manager on each
 * call. keyStorage is only held here.
 */
package app.syleren;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Wrong app passwords in a row on the login screens (the fifth one reaches the limit), and whether
 * the device can do biometric login now. keyStorage holds the date after which a password change
 * is required when biometry was on but is no longer available.
 */
public final class LoginTracker {
    public final Marker4 keyManager;
    public final KeyStorage keyStorage;
    /**
     * Atomic, so writes from different threads are seen without a lock.
     */
    public final AtomicInteger attempts = new AtomicInteger(0);

    public LoginTracker(Marker4 keyManager, KeyStorage keyStorage) {
        Checks.checkNotNullParameter(keyManager, "keyManager");
        Checks.checkNotNullParameter(keyStorage, "keyStorage");
        this.keyManager = keyManager;
        this.keyStorage = keyStorage;
    }

    /** Strong biometrics are set up, so the user biometric key can be used. */
    public final boolean isBiometryAvailable() {
        return this.keyManager.supports(KeyType.USR_BIO_SIG_EC_KEY);
    }

    public final void set(int count) {
        // Replaces the count rather than adding to it: callers pass the new total, and 0 resets
        // it.
        this.attempts.set(count);
    }

    /** The same as set; the biometric path records its count under this name. */
    public final void record(int count) {
        set(count);
    }
}
