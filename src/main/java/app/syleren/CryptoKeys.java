/*
 * A plain mutable holder with two public byte-array fields and no checks or copies, so each
 * onboarding step sets, reads and clears them directly.
 */
package app.syleren;

/**
 * The keys made while the app password is set up, held by one instance of the container (and the
 * onboarding's StateHolder) from the create screen to the confirm step, which stores them with the
 * TAN gateway (ConfirmPasswordCoroutine). AppOnboardingActivity overwrites and drops both when it
 * finishes, so they do not outlive the onboarding.
 */
public final class CryptoKeys {

    /** The password's hash, set on the create screen (the confirm screen compares against it; it wraps sigKey); null after the onboarding. */
    public byte[] encKey;

    /** The 32 random bytes made when the password is confirmed, the database key (storeTanWithKey's second key); null before that and after the onboarding. */
    public byte[] sigKey;

    /**
     * Both fields start null, and nothing here fills them.
     */
    public CryptoKeys() {
    }
}
