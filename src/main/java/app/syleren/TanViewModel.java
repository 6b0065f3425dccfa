package app.syleren;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the services injected for this screen. Every instance gets its own event stream.
 */
public final class TanViewModel extends BaseViewModel {

    /** Read as config by the start check (RetryCoroutine2). */
    public final ActivationApi config;
    public final ClientInfo clientInfo;
    public final SyleRenMessages dispatcherProvider;
    public final LegacyStorageCleaner legacyStorageCleaner;
    public final SfcHandler sfcHandler;
    public final MutableLiveData events;

    public TanViewModel(ActivationApi activationApi, ClientInfo clientInfo, SyleRenMessages dispatcherProvider, LegacyStorageCleaner legacyStorageCleaner, SfcHandler sfcHandler) {
        super(null, 7);
        this.config = activationApi;
        this.clientInfo = clientInfo;
        this.dispatcherProvider = dispatcherProvider;
        this.legacyStorageCleaner = legacyStorageCleaner;
        this.sfcHandler = sfcHandler;
        this.events = new MutableLiveData();
    }
}
