/*
 * View model that stores its collaborators and a new SettableValue tracker, then launches
 * BankLookupCoroutine on the view model scope using the ioDispatcher inherited from BaseViewModel.
 * The launched job is handed to ClientInfo.dispatchCoroutine together with the clientInfo
 * argument.
 */
package app.syleren;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;
public final class SessionScope extends BaseViewModel {
    public SessionScope(
            BluetoothConnectionRecord sessionRepository,
            BankListUseCases api,
            DeviceActivationService bankLookup,
            ClientInfo clientInfo,
            SyleRenMessages dispatcherProvider) {
        super(dispatcherProvider, 6);
        this.sessionRepository = sessionRepository;
        this.api = api;
        this.bankLookup = bankLookup;
        // All fields are set before the launch below, which hands this view model to the
        // coroutine.
        this.tracker = new SettableValue();

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        ClientInfo.dispatchCoroutine(
                CoroutineUtil.launch(
                        viewModelScope,
                        this.ioDispatcher,
                        new BankLookupCoroutine(this, null),
                        2),
                clientInfo);
    }

    public final BluetoothConnectionRecord sessionRepository;
    public final BankListUseCases api;
    public final DeviceActivationService bankLookup;
    public final SettableValue tracker;
}
