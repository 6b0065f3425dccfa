package app.syleren;


import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
/**
 * Holds the collaborators and two event streams that a screen observes.
 */
public final class ViewModelState
extends BaseViewModel {
    public final CryptoKeys repository;
    public final AuthGateway settings;
    public final ClientInfo navigator;
    public final BiometricCipherProvider session;
    public final MutableLiveData errorEvents;
    public final MutableLiveData pendingEvents;
    /** Where to go once the biometric key is stored (BiometricProgressCoroutine). */
    public final MutableLiveData navigationEvents = new MutableLiveData();
    /** The progress text shown while the key is stored; null hides it. */
    public final MutableLiveData progressEvent = new MutableLiveData();
    /** Where the key is stored: off the main thread. */
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    /**
     * The dispatcher provider goes to the base class; the other arguments are kept as given.
     */
    public ViewModelState(CryptoKeys cryptoKeys, AuthGateway authGateway, BiometricCipherProvider eventBus, ClientInfo clientInfo, SyleRenMessages dispatcherProvider) {
        super(dispatcherProvider, -1);
        this.repository = cryptoKeys;
        this.settings = authGateway;
        this.session = eventBus;
        this.navigator = clientInfo;
        // Both streams start with no value, so observers receive nothing until a value is posted.
        this.pendingEvents = new MutableLiveData();
        this.errorEvents = new MutableLiveData();
    }

    /** Shows the progress text (a string resource); the caller goes on at once. */
    public final Object showProgress(int textRes, Continuation continuation) {
        BaseViewModel.postLiveData(this.progressEvent, Integer.valueOf(textRes));
        return Unit.INSTANCE;
    }

    /** Hides the progress, before the result is shown. */
    public final Object finishProgress(Continuation continuation) {
        BaseViewModel.postLiveData(this.progressEvent, null);
        return Unit.INSTANCE;
    }
}
