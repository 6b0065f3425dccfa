package app.syleren;


import androidx.lifecycle.MutableLiveData;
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
}
