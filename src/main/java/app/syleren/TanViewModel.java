package app.syleren;

/**
 * Holds the services injected for this screen. Every instance gets its own EventHolder.
 */
public final class TanViewModel extends BaseViewModel {

    public final ActivationApi activationApi;
    public final ClientInfo clientInfo;
    public final SyleRenMessages dispatcherProvider;
    public final LegacyStorageCleaner legacyStorageCleaner;
    public final SfcHandler sfcHandler;
    public final EventHolder events;

    public TanViewModel(ActivationApi activationApi, ClientInfo clientInfo, SyleRenMessages dispatcherProvider, LegacyStorageCleaner legacyStorageCleaner, SfcHandler sfcHandler) {
        super(null, 7);
        this.activationApi = activationApi;
        this.clientInfo = clientInfo;
        this.dispatcherProvider = dispatcherProvider;
        this.legacyStorageCleaner = legacyStorageCleaner;
        this.sfcHandler = sfcHandler;
        this.events = new EventHolder();
    }
}
