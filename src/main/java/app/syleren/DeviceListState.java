package app.syleren;


import androidx.lifecycle.MutableLiveData;
import java.util.List;

import androidx.lifecycle.ViewModelKt;
/**
 * State for the device list screen. It starts with an empty device list and begins a refresh at
 * construction.
 */
public final class DeviceListState extends BaseViewModel {
    public final OrderService scope;
    public final BankListUseCases repository4;
    public final MigrationManager eventSource;
    public final ClientInfo dispatcher4;
    public final PendingItems request;
    public final SettableValue loadingFlow;
    public final SettableValue errorFlow;
    public final MutableLiveData updates;
    public List devices;

    public DeviceListState(OrderService orderService, BankListUseCases bankListUseCases, MigrationManager migrationManager, ClientInfo clientInfo, PendingItems pendingItems, SyleRenMessages coroutineContext) {
        super(coroutineContext, 6);
        this.scope = orderService;
        this.repository4 = bankListUseCases;
        this.eventSource = migrationManager;
        this.dispatcher4 = clientInfo;
        this.request = pendingItems;
        this.loadingFlow = new SettableValue();
        this.errorFlow = new SettableValue();
        this.updates = new MutableLiveData();
        this.devices = EmptyLists.LIST;
        // The refresh is launched on the IO dispatcher as soon as the object is built, and the
        // launched job is attached to clientInfo.
        ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(this), ioDispatcher, new LoadBanksCoroutine(this, null), 2), clientInfo);
    }

    /**
     * The text (string resource id) of the progress shown while the migration runs; null when none
     * is shown.
     */
    public final MutableLiveData progressMessages = new MutableLiveData();

    /** Shows the migration progress with the given text; the caller goes on at once. */
    public final Object showStatus(int messageResId, kotlin.coroutines.Continuation continuation) {
        emit(this.progressMessages, Integer.valueOf(messageResId));
        return kotlin.Unit.INSTANCE;
    }

    /** Hides the progress again once the migration's results are in. */
    public final Object refresh(kotlin.coroutines.Continuation continuation) {
        emit(this.progressMessages, null);
        return kotlin.Unit.INSTANCE;
    }
}
