/*
 * Holds the intro screen's state: the biometric provider it is given, a settable message resource
 * and one navigation LiveData exposed under two names. Construction sets up the base, checks the
 * provider and stores it.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

/**
 * The intro of the app-password creation: the message (with or without the biometric variant,
 * which PasswordIntroFragment picks) and the step on to the create screen.
 */
public final class PasswordIntroViewModel extends BaseViewModel {

    /** Tells whether the device offers biometrics and whether they are set up. */
    public final BiometricCipherProvider biometric;

    /** The string resource of the message shown under the header. */
    public final SettableValue message = new SettableValue();

    /** The navigation the screen follows; the continue button posts to it. */
    public final MutableLiveData navigation = new MutableLiveData();

    /** The same navigation, under the name the continue button posts to. */
    public final MutableLiveData navigationEvent = this.navigation;

    public PasswordIntroViewModel(BiometricCipherProvider biometric) {
        // The base constructor runs before the null check, so a null provider throws only after
        // the base is set up.
        super(null, 7);
        Checks.checkNotNullParameter(biometric, "biometric");
        this.biometric = biometric;
    }
}
