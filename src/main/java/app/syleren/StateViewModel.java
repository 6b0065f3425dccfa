/*
 * A view model that keeps an interval in milliseconds and ten collaborators, all passed in at
 * construction. It creates one MutableLiveData and ten SettableValue streams, all empty, and
 * passes syleRenMessages and 6 to BaseViewModel. It declares no methods of its own, so the streams
 * are only created here.
 */
package app.syleren;


import androidx.lifecycle.MutableLiveData;
public final class StateViewModel extends BaseViewModel {
    public final long intervalMillis;
    public final CacheState cacheState;
    public final DeviceActivationService navigator;
    public final BankHolder connectionStore;
    public final ReactivationApi tanStore;
    /**
     * Each field takes the constructor argument in the same position, whatever its name; for
     * example, logger receives the BiometricCipherProvider and clock the ExchangeHandler.
     */
    public final BiometricCipherProvider logger;
    public final BankListUseCases dialogs;
    public final ExchangeHandler clock;
    public final SoftFactService network;
    public final ClientConfig2 preferences;
    public final ClientInfo scheduler;
    /**
     * loadState is a plain MutableLiveData, unlike the ten SettableValue fields after it.
     */
    public final MutableLiveData loadState;
    public final SettableValue errorState;
    public final SettableValue successState;
    public final SettableValue retryState;
    public final SettableValue cancelState;
    public final SettableValue saveState;
    public final SettableValue deleteState;
    public final SettableValue refreshState;
    public final SettableValue dialogState;
    public final SettableValue resultState;
    public final SettableValue navState;
    /**
     * The only mutable fields; they start as null and false (nothing sets pendingState yet, so
     * it names no type).
     */
    public Object pendingState;
    public boolean refreshing;

    public StateViewModel(long j, CacheState cacheState, DeviceActivationService deviceActivationService, BankHolder bankHolder, ReactivationApi reactivationApi, BiometricCipherProvider snackbarRunnable, BankListUseCases bankListUseCases, ExchangeHandler exchangeHandler, SoftFactService softFactService, ClientConfig2 clientConfigStore, ClientInfo clientInfo, SyleRenMessages syleRenMessages) {
        super(syleRenMessages, 6);
        this.intervalMillis = j;
        this.cacheState = cacheState;
        this.navigator = deviceActivationService;
        this.connectionStore = bankHolder;
        this.tanStore = reactivationApi;
        this.logger = snackbarRunnable;
        this.dialogs = bankListUseCases;
        this.clock = exchangeHandler;
        this.network = softFactService;
        this.preferences = clientConfigStore;
        this.scheduler = clientInfo;
        this.loadState = new MutableLiveData();
        this.errorState = new SettableValue();
        this.successState = new SettableValue();
        this.retryState = new SettableValue();
        this.cancelState = new SettableValue();
        this.saveState = new SettableValue();
        this.deleteState = new SettableValue();
        this.refreshState = new SettableValue();
        this.dialogState = new SettableValue();
        this.resultState = new SettableValue();
        this.navState = new SettableValue();
    }
}
