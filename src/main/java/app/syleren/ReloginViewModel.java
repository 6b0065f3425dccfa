/*
 * Holds the relogin screen's state and events and decides what each login outcome means. The
 * fragment's observers read the LiveData fields. ReloginCoroutine and ReloginResultContinuation
 * call back into onAuthStateChanged, onWrongPassword and clearSession. LoginAttempts, built from
 * the exchange handler, creates the biometric cipher, turns the unlocked cipher into the key and
 * is cleared after each outcome. LoginTracker, built from the key manager and the handler's store,
 * keeps the wrong-password count, which a successful login sets back to 0.
 */
package app.syleren;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.MutableLiveData;

import javax.crypto.Cipher;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * View model of the relogin screen (ReloginFragment), shown after the auto-logout: the login
 * mode, the biometric login and the password login (ReloginCoroutine), which reopen the closed
 * database. On success the relogin activity finishes with result 1; the fifth wrong password
 * reaches the limit.
 */
public final class ReloginViewModel extends BaseViewModel {
    public final AuthGateway api;
    public final ExchangeHandler exchangeHandler;
    public final ClientInfo logger;
    public final Marker4 keyManager;
    public final LoginAttempts session;
    public final LoginTracker tracker;
    /**
     * Initialised right after the base constructor has run, so it holds the ioDispatcher the base
     * set up there.
     */
    public final CoroutineDispatcher dispatcher = this.ioDispatcher;

    /** Logged in again (true): the relogin activity finishes (StateCallback kind 10). */
    public final MutableLiveData navigationEvent = new MutableLiveData();
    /** The login mode the screen shows (ReloginEventCallback kind 0). */
    public final MutableLiveData passwordState = new MutableLiveData();
    /** Logged in to change the password: opens ChangePasswordActivity (kind 1). */
    public final MutableLiveData successEvent = new MutableLiveData();
    /** The biometric prompt to show: crypto object and whether the password is changed after (kind 2). */
    public final MutableLiveData dataEvent = new MutableLiveData();
    /** Wrong password number 1 or 3 (ReloginPasswordAction kind 0). */
    public final MutableLiveData errorEvent = new MutableLiveData();
    /** Wrong password number 2 or 4 (kind 1). */
    public final MutableLiveData progressEvent = new MutableLiveData();
    /** The fifth wrong password: the limit dialog (kind 2). */
    public final MutableLiveData retryEvent = new MutableLiveData();
    /** Logged in again: the host activity checks the device settings. */
    public final MutableLiveData resultEvent = new MutableLiveData();
    /** Whether a login is running; ReloginBiometricCallback kind 1 ends it (as AccountViewModel2's). */
    public final MutableLiveData loading = new MutableLiveData();

    public ReloginViewModel(AuthGateway api, ExchangeHandler exchangeHandler, ClientInfo logger, Marker4 keyManager, SyleRenMessages messages) {
        super(messages, 16);
        Checks.checkNotNullParameter(api, "api");
        Checks.checkNotNullParameter(exchangeHandler, "exchangeHandler");
        Checks.checkNotNullParameter(logger, "logger");
        Checks.checkNotNullParameter(keyManager, "keyManager");
        this.api = api;
        this.exchangeHandler = exchangeHandler;
        this.logger = logger;
        this.keyManager = keyManager;
        // Each view model builds its own LoginAttempts and LoginTracker here; they are not passed
        // in.
        this.session = new LoginAttempts(exchangeHandler);
        this.tracker = new LoginTracker(keyManager, exchangeHandler.store);
    }

    /** Biometric login can't be used (inactive, or its key is gone): back to the password. */
    public final void clearSession() {
        this.session.clear();
        // The password mode makes the screen cancel a running prompt and hide the biometric button
        // (ReloginEventCallback kind 0).
        BaseViewModel.emit(this.passwordState, LoginMode.PASSWORD);
    }

    /** The new-password button: on to the password change screen. */
    public final void requestPasswordChange() {
        BaseViewModel.emit(this.successEvent, Unit.INSTANCE);
    }

    /** The screen shows the biometric login: the prompt is started straight away. */
    public final void updateState(boolean changePassword) {
        requestBiometricLogin(changePassword);
    }

    /** Asks for the biometric prompt; without a usable key the biometric login is dropped. */
    public final void requestBiometricLogin(boolean changePassword) {
        Cipher cipher = this.session.createCipher();
        // A null cipher drops the biometric login instead of showing a prompt that could not
        // unlock anything.
        if (cipher == null) {
            clearSession();
            return;
        }
        // The cipher goes into the prompt's crypto object, and ReloginResultContinuation later
        // reads it back from the authentication result.
        BaseViewModel.emit(this.dataEvent, new Pair(new BiometricPrompt.CryptoObject(cipher), Boolean.valueOf(changePassword)));
    }

    /** Logged in again: to the password change when asked for, else the relogin ends with result 1. */
    public final void onAuthStateChanged(boolean changePassword) {
        // The count starts again at 0 after any successful login, whether by password or
        // biometric.
        this.tracker.set(0);
        this.session.clear();
        // resultEvent is posted on both paths, before the event that leaves the screen or opens
        // the password change.
        BaseViewModel.postLiveData(this.resultEvent, Unit.INSTANCE);
        if (changePassword) {
            BaseViewModel.postLiveData(this.successEvent, Unit.INSTANCE);
        } else {
            BaseViewModel.postLiveData(this.navigationEvent, Boolean.TRUE);
        }
    }

    /**
     * A wrong password: counted in tracker; the fifth reaches the limit, the others show the
     * wrong-password message of their number (1 and 3 under the field, 2 and 4 in a sheet).
     */
    public final void onWrongPassword() {
        // Worked values: the first wrong password gives 1 and errorEvent, the second gives 2 and
        // progressEvent, and the fifth gives 5 and retryEvent.
        int attempt = this.tracker.attempts.incrementAndGet();
        // Five or more: every wrong password after the fifth also posts retryEvent.
        if (attempt >= 5) {
            BaseViewModel.postLiveData(this.retryEvent, Unit.INSTANCE);
        } else if (attempt == 2 || attempt == 4) {
            BaseViewModel.postLiveData(this.progressEvent, Integer.valueOf(attempt));
        } else {
            // Only 1 and 3 reach this branch, since 2, 4, and 5 and above are taken earlier.
            BaseViewModel.postLiveData(this.errorEvent, Integer.valueOf(attempt));
        }
    }

    public final void setLoading(boolean loading) {
        BaseViewModel.emit(this.loading, Boolean.valueOf(loading));
    }
}
