/*
 * Holds four services and a LiveData, and starts its single loading job from the constructor, so
 * the work begins before any screen observes tracker. The job is tied to the view-model scope and
 * ends when the view model is cleared.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

/**
 * The black list screen's view model: the connections that the bank's servers named black list
 * entries for (tracker holds one BlacklistEntry each: the bank's name, the contract holder and the
 * entries; sf.LoadAccountEntries fills it once when the screen opens).
 */
public final class BankSearchViewModel extends BaseViewModel {
    public final SoftFactService softFacts;
    public final BankListUseCases api;
    public final DeviceActivationService bankLookup;
    public final ClientInfo clientInfo;
    public final MutableLiveData tracker = new MutableLiveData();

    public BankSearchViewModel(SoftFactService softFacts, BankListUseCases api, DeviceActivationService bankLookup, ClientInfo clientInfo) {
        super(null, -1);
        Checks.checkNotNullParameter(softFacts, "softFacts");
        Checks.checkNotNullParameter(api, "api");
        Checks.checkNotNullParameter(bankLookup, "bankLookup");
        Checks.checkNotNullParameter(clientInfo, "clientInfo");
        this.softFacts = softFacts;
        this.api = api;
        this.bankLookup = bankLookup;
        // All four services are assigned before the launch below, because the job receives this
        // view model and may read them straight away.
        this.clientInfo = clientInfo;
        // The bank lookups may read the bank list database, so they run off the main thread.
        ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new sf.LoadAccountEntries(this, null), 2), clientInfo);
    }
}
