package app.syleren;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * View model of the first step of the password change (ChangePasswordLoginFragment): the current
 * app password, typed (ChangePasswordCoroutine) or unlocked by biometry (PasswordCheckCoroutine).
 * Its key is kept in keyMaterial.keyB for the re-keying of the confirm step, and the create step
 * follows. Wrong passwords count in tracker: 1 and 3 show the message under the field, 2 and 4 in
 * a sheet, the fifth reaches the limit.
 */
public final class ChangePasswordLoginViewModel extends BaseViewModel {
    public final AuthGateway authGateway;
    public final ExchangeHandler exchangeHandler;
    public final KeyMaterial keyMaterial;
    public final ClientInfo jobs;
    public final Marker4 keyManager;
    public final LoginAttempts loginStateHolder;
    public final LoginTracker tracker;
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    /** On to the create step (a Credential; ChangePasswordLoginFunction kind 0). */
    public final MutableLiveData loginEvent = new MutableLiveData();
    /** Wrong password number 1 or 3 (PasswordLoginAction kind 0). */
    public final MutableLiveData attemptsLeft = new MutableLiveData();
    /** Wrong password number 2 or 4 (PasswordLoginAction kind 1). */
    public final MutableLiveData lockedOut = new MutableLiveData();
    /** The fifth wrong password: the limit dialog (PasswordLoginAction kind 2). */
    public final MutableLiveData passwordExpired = new MutableLiveData();
    /** The biometric prompt to show over this crypto object (ChangePasswordLoginFunction kind 1). */
    public final MutableLiveData loginSuccess = new MutableLiveData();
    /** The biometric login failed: the error toast (kind 2). */
    public final MutableLiveData forgotPassword = new MutableLiveData();
    /** The biometric prompt is dropped for the password (kind 3). */
    public final MutableLiveData resetPassword = new MutableLiveData();

    public ChangePasswordLoginViewModel(AuthGateway authGateway, ExchangeHandler exchangeHandler, KeyMaterial keyMaterial, ClientInfo jobs, Marker4 keyManager, SyleRenMessages messages) {
        super(messages, 28);
        Checks.checkNotNullParameter(authGateway, "authGateway");
        Checks.checkNotNullParameter(exchangeHandler, "exchangeHandler");
        Checks.checkNotNullParameter(keyMaterial, "keyMaterial");
        Checks.checkNotNullParameter(jobs, "jobs");
        Checks.checkNotNullParameter(keyManager, "keyManager");
        this.authGateway = authGateway;
        this.exchangeHandler = exchangeHandler;
        this.keyMaterial = keyMaterial;
        this.jobs = jobs;
        this.keyManager = keyManager;
        this.loginStateHolder = new LoginAttempts(exchangeHandler);
        this.tracker = new LoginTracker(keyManager, exchangeHandler.store);
    }

    /** A result other than success: each of its messages goes to the error sheet. */
    public final void handleResult(ApprovalResult result, boolean silent) {
        Checks.checkNotNullParameter(result, "result");
        if (silent) {
            return;
        }
        for (Object message : result.getMessages()) {
            String text = ((ErrorMessage) message).message;
            if (text != null) {
                BaseViewModel.postLiveData(this.errorEvents, text);
            }
        }
    }
}
