package app.syleren;

/**
 * The keys made while the app password is set up, held by one instance of the container (and the
 * onboarding's StateHolder) from the create screen to the confirm step, which stores them with the
 * TAN gateway (ConfirmPasswordCoroutine). AppOnboardingActivity overwrites and drops both when it
 * finishes, so they do not outlive the onboarding.
 */
public final class CryptoKeys {

    /** The encryption key; null until the password is set and after the onboarding. */
    public byte[] encKey;

    /** The signing key; null until the password is confirmed and after the onboarding. */
    public byte[] sigKey;

    public CryptoKeys() {
    }
}
