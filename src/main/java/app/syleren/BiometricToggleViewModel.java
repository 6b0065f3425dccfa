/*
 * Holds the BiometricCipherProvider for a biometric switch; the base class receives null and 21,
 * and the provider is checked for null only after that super call.
 */
package app.syleren;

/**
 * The biometric switch as the container builds it (ViewModelFactory 21); no screen names it yet.
 */
public final class BiometricToggleViewModel extends BaseViewModel {
    public final BiometricCipherProvider biometric;

    public BiometricToggleViewModel(BiometricCipherProvider biometric) {
        super(null, 21);
        Checks.checkNotNullParameter(biometric, "biometric");
        this.biometric = biometric;
    }
}
