/*
 * Holds the inputs and the two live data outputs of the connection details screen; the dispatcher
 * and job tracker for the load are kept here. Of the constructor's inputs, only accountIds is
 * checked for null.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The details of a SyleRen connection: the state of each of its accounts (by SyleRen id) and the
 * bank they belong to. BankLoadCoroutine loads them; the screen shows the bank in its header
 * (bankLiveData) and the accounts below (accountsLiveData).
 */
public final class ConnectionDetailsViewModel extends BaseViewModel {
    /**
     * The SyleRen ids of the accounts whose states are shown.
     */
    public final String[] accountIds;
    public final OrderService orderService;
    public final BankListUseCases bankRepository;
    /** Where the load runs, and the tracker its job is registered with. */
    public final CoroutineDispatcher dispatcher;
    public final ClientInfo jobTracker;
    /**
     * Each posted value replaces the previous one, so the screen always sees the latest accounts
     * list and bank.
     */
    public final MutableLiveData accountsLiveData = new MutableLiveData();
    public final MutableLiveData bankLiveData = new MutableLiveData();

    public ConnectionDetailsViewModel(String[] accountIds, OrderService orderService, BankListUseCases bankRepository, CoroutineDispatcher dispatcher, ClientInfo jobTracker, SyleRenMessages messages) {
        super(messages, 6);
        Checks.checkNotNullParameter(accountIds, "accountIds");
        this.accountIds = accountIds;
        this.orderService = orderService;
        this.bankRepository = bankRepository;
        this.dispatcher = dispatcher;
        this.jobTracker = jobTracker;
    }
}
