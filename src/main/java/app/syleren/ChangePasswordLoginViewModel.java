/*
 * Holds the collaborators and event streams of the first step. The constructor only stores them
 * and builds its own LoginAttempts over the exchange handler. failedAttempts starts at 0, and
 * every LiveData stays empty until something posts to it.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * View model of the first step of the password change (ChangePasswordLoginFragment): the current
 * app password, typed (ChangePasswordCoroutine) or unlocked by biometry (PasswordCheckCoroutine).
 * Its key is kept in keyMaterial.keyB for the re-keying of the confirm step, and the create step
 * follows. Wrong passwords in a row count in failedAttempts: 1 and 3 show the message under the
 * field, 2 and 4 in a sheet, the fifth reaches the limit. The container builds it as
 * ViewModelFactory2 case 17 does (ChangePinViewModel there).
 */
public final class ChangePasswordLoginViewModel extends BaseViewModel {
    public final KeyMaterial keyMaterial;
    public final AuthGateway authGateway;
    public final ExchangeHandler exchangeHandler;
    public final BiometricCipherProvider eventBus;
    public final ClientInfo jobs;
    public final ClockOffset clock;
    public final LoginAttempts loginStateHolder;
    /**
     * Atomic because the login coroutines run on dispatcher threads while the screen may read the
     * count. It starts at 0 for each instance, so the count lives only as long as this view model.
     */
    public final AtomicInteger failedAttempts = new AtomicInteger(0);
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

    public ChangePasswordLoginViewModel(KeyMaterial keyMaterial, AuthGateway authGateway, ExchangeHandler exchangeHandler, BiometricCipherProvider eventBus, ClientInfo jobs, ClockOffset clock, SyleRenMessages messages) {
        super(messages, 28);
        // Only authGateway, exchangeHandler, keyMaterial and jobs are checked; eventBus, clock and
        // messages are stored as given, null included.
        Checks.checkNotNullParameter(authGateway, "authGateway");
        Checks.checkNotNullParameter(exchangeHandler, "exchangeHandler");
        Checks.checkNotNullParameter(keyMaterial, "keyMaterial");
        Checks.checkNotNullParameter(jobs, "jobs");
        this.authGateway = authGateway;
        this.exchangeHandler = exchangeHandler;
        this.keyMaterial = keyMaterial;
        this.eventBus = eventBus;
        this.jobs = jobs;
        this.clock = clock;
        // Built here rather than passed in, so every view model has its own LoginAttempts over the
        // same exchange handler.
        this.loginStateHolder = new LoginAttempts(exchangeHandler);
    }
}
