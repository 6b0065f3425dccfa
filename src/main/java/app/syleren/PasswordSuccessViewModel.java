package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;

public final class PasswordSuccessViewModel extends BaseViewModel {

    public final SettableValue message = new SettableValue();

    public PasswordSuccessViewModel(BiometricCipherProvider biometricAvailability) {
        super();
        // The biometric message needs biometric hardware with biometrics set up; otherwise the
        // plain message.
        if (biometricAvailability.isAvailable() && biometricAvailability.isEnabled()) {
            this.message.set(R.string.pt_password_success_message_biometric);
        } else {
            this.message.set(R.string.pt_password_success_message);
        }
    }
}
