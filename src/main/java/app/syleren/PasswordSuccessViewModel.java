package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;

public final class PasswordSuccessViewModel extends BaseViewModel {

    public final SettableValue message = new SettableValue();

    public PasswordSuccessViewModel(BiometricAvailability biometricAvailability) {
        super(null);
        // The biometric message needs all three checks to pass; any failure gives the plain
        // message.
        if (biometricAvailability.isSupported() && biometricAvailability.isAvailable() && biometricAvailability.isEnrolled()) {
            this.message.set(R.string.pt_password_success_message_biometric);
        } else {
            this.message.set(R.string.pt_password_success_message);
        }
    }
}
