/*
 * Turns actions on the login screen into one-shot LiveData events that the fragment observes, and
 * leaves the real work to helpers: LoginAttempts creates the biometric cipher, ActivationApi
 * migrates the old data and LoginTracker counts attempts. The biometric path runs updateState,
 * then requestBiometricLogin, then either the prompt event or the failure event with a fall back
 * to password mode. After a login, onAuthStateChanged chooses where to go next.
 */
package app.syleren;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.MutableLiveData;

import com.jaldavik.mobile.android.bwpushtan.R;

import javax.crypto.Cipher;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * View model of the login screen (LoginFragment): which login it offers (LoginMode), the biometric
 * login, and the events its observers act on. The password login itself runs in
 * ConnectRetryCoroutine, which counts wrong passwords in tracker and reaches the limit at the fifth.
 * isEnabled is the screen's executeMigration argument: the old app's data is migrated with the
 * password first.
 */
public final class AccountViewModel2 extends BaseViewModel {
    public final boolean isEnabled;
    public final AuthGateway api;
    public final BiometricCipherProvider eventBus;
    public final ActivationApi activationApi;
    public final ExchangeHandler exchangeHandler;
    public final ClientInfo logger;
    public final ClockOffset clock;
    public final KeyMaterial network;
    public final Marker4 keyManager;
    public final LoginAttempts session;
    public final LoginTracker tracker;
    /**
     * Initialised after BaseViewModel's constructor has run, so it holds the base's ioDispatcher.
     */
    public final CoroutineDispatcher dispatcher = this.ioDispatcher;

    /** The login mode the screen shows (LoginStateHandler kind 2). */
    public final MutableLiveData passwordState = new MutableLiveData();
    /** Where to go after the login (a Credential to navigate by). */
    public final MutableLiveData navigationEvent = new MutableLiveData();
    /** Logged in to change the password: opens ChangePasswordActivity (kind 1). */
    public final MutableLiveData successEvent2 = new MutableLiveData();
    /** The biometric prompt to show: crypto object and whether the password is changed after (kind 3). */
    public final MutableLiveData dataEvent = new MutableLiveData();
    /** The biometric login failed (kind 4: a toast). */
    public final MutableLiveData resultEvent = new MutableLiveData();
    /** Wrong password number 1 or 3: the message under the field (LoginPasswordAction kind 0). */
    public final MutableLiveData errorEvent2 = new MutableLiveData();
    /** Wrong password number 2 or 4: the message in a bottom sheet (LoginPasswordAction kind 1). */
    public final MutableLiveData progressEvent = new MutableLiveData();
    /** The fifth wrong password: the limit dialog (LoginPasswordAction kind 2). */
    public final MutableLiveData retryEvent = new MutableLiveData();
    /** Logged in: the device settings are checked (kind 0). */
    public final MutableLiveData statusEvent = new MutableLiveData();
    /**
     * Gets its values from setLoading, as boxed Booleans.
     */
    public final MutableLiveData loading = new MutableLiveData();

    public AccountViewModel2(boolean isEnabled, AuthGateway api, BiometricCipherProvider eventBus, ActivationApi activationApi, ExchangeHandler exchangeHandler, ClientInfo logger, ClockOffset clock, KeyMaterial network, Marker4 keyManager, SyleRenMessages messages) {
        // The base gets the messages and this screen's fixed kind. Only api, exchangeHandler,
        // logger and keyManager are null-checked; the other arguments are stored as given.
        super(messages, 15);
        Checks.checkNotNullParameter(api, "api");
        Checks.checkNotNullParameter(exchangeHandler, "exchangeHandler");
        Checks.checkNotNullParameter(logger, "logger");
        Checks.checkNotNullParameter(keyManager, "keyManager");
        this.isEnabled = isEnabled;
        this.api = api;
        this.eventBus = eventBus;
        this.activationApi = activationApi;
        this.exchangeHandler = exchangeHandler;
        this.logger = logger;
        this.clock = clock;
        this.network = network;
        this.keyManager = keyManager;
        // Each instance gets new helper objects, though they share exchangeHandler and its store.
        this.session = new LoginAttempts(exchangeHandler);
        this.tracker = new LoginTracker(keyManager, exchangeHandler.store);
    }

    /** Biometric login can't be used (inactive, or its key is gone): back to the password. */
    public final void clearSession() {
        // The session is cleared first, then PASSWORD is emitted, whatever mode was shown before.
        this.session.clear();
        BaseViewModel.emit(this.passwordState, LoginMode.PASSWORD);
    }

    /** The new-password button: on to the password change screen. */
    public final void requestPasswordChange() {
        BaseViewModel.emit(this.successEvent2, Unit.INSTANCE);
    }

    /** The screen shows the biometric login: the prompt is started straight away. */
    public final void updateState(boolean changePassword) {
        // Only forwards the call; the flag travels on inside the dataEvent pair.
        requestBiometricLogin(changePassword);
    }

    /**
     * Asks for the biometric prompt over the key's decrypting cipher; without a usable key the
     * biometric login is dropped and the error is shown.
     */
    public final void requestBiometricLogin(boolean changePassword) {
        // A null cipher means there is no usable key. The failure event then goes out before
        // clearSession switches to password mode, so observers get the toast and the mode change
        // in that order.
        Cipher cipher = this.session.createCipher();
        if (cipher == null) {
            BaseViewModel.emit(this.resultEvent, Unit.INSTANCE);
            clearSession();
            return;
        }
        // The pair's first is the CryptoObject wrapping the cipher; its second is the boxed
        // changePassword flag.
        BaseViewModel.emit(this.dataEvent, new Pair(new BiometricPrompt.CryptoObject(cipher), Boolean.valueOf(changePassword)));
    }

    /** Logged in: to the password change when asked for, else on to the TAN list. */
    public final void onAuthStateChanged(boolean changePassword) {
        // Exactly one of the two events is posted per call, through postLiveData rather than emit.
        if (changePassword) {
            BaseViewModel.postLiveData(this.successEvent2, Unit.INSTANCE);
        } else {
            // The destination is passed as a NavigationAction holding the TAN list fragment's id.
            BaseViewModel.postLiveData(this.navigationEvent, new NavigationAction(R.id.pt_tan_list_fragment));
        }
    }

    /**
     * The first login after the update (isEnabled): the old app's connections are moved into the
     * current database with the login's key (ActivationApi.migrateConnections), before the unlock
     * of the login itself. One of the keys is null: the password's (ConnectRetryCoroutine) or the
     * biometric one (CipherPayloadContinuation). Suspends as the callee does; the result is an
     * ApprovalResult, an ErrorResult ending the login with its message.
     */
    public final Object performSync(byte[] passwordKey, byte[] biometricKey, Continuation continuation) {
        // Both keys go to the callee unchanged, the null one included, together with api.
        return this.activationApi.migrateConnections(this.api, passwordKey, biometricKey, continuation);
    }

    public final void setLoading(boolean loading) {
        // Boxed, so the LiveData holds a Boolean.
        BaseViewModel.emit(this.loading, Boolean.valueOf(loading));
    }
}
