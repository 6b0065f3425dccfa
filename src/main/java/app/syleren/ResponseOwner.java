/*
 * Carries only the gateway for the password check and the live result the screen observes;
 * approvalState starts with no value until the check posts one.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

/**
 * View model of the password confirmation (PasswordAuthenticationFragment): ParseResponseCoroutine
 * checks the entered app password and posts true to approvalState when it opens the database, false
 * when it is rejected; any other failure is shown in the error sheet.
 */
public final class ResponseOwner extends BaseViewModel {
    public final AuthGateway authGateway;
    public final MutableLiveData approvalState = new MutableLiveData();

    public ResponseOwner(AuthGateway authGateway, SyleRenMessages messages) {
        super(messages, 24);
        Checks.checkNotNullParameter(authGateway, "authGateway");
        this.authGateway = authGateway;
    }
}
