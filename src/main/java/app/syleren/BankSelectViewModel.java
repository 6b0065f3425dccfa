/*
 * Drives bank selection. Writing bankCode triggers search, which launches BankSearchCoroutine on
 * the IO dispatcher to fill state, and select launches BankSelectCoroutine for a chosen code.
 * Every launched job is handed to jobTracker and belongs to the view-model scope, so clearing the
 * view model cancels it. The forever-observer on bankCode is removed in onCleared.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * View model of the select-bank screen: the search text (bankCode) brings the banks of the bank
 * list that the app serves (state); choosing one looks it up again and, when the gateway serves
 * its group, makes it the bank of the onboarding (selection) and goes on to the credentials
 * (BankSelectCoroutine, through events). A bank configured for the app build skips the search.
 */
public final class BankSelectViewModel extends AbstractSheetFragment {
    public final AccountRepository selection;
    public final BankListUseCases bankListUseCases;
    /** The app's configuration (AppConfig): its branding bank code preselects the bank. */
    public final Object appConfig;
    /** Keeps the launched lookups, so that the idle timeout sees the work going on. */
    public final ClientInfo jobTracker;
    /** The banking app's reactivation hand-over (ReactivationCoroutine preselects its bank). */
    public final ReactivationSource reactivationSource;
    public final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    /**
     * Field initializers run in textual order, so ioDispatcher is already set when dispatcher
     * copies it; swapping the two lines would leave dispatcher null.
     */
    public final CoroutineDispatcher dispatcher = this.ioDispatcher;
    /** The string resource of the screen title. */
    public final MutableLiveData title = new MutableLiveData();
    /** The typed search text. */
    public final MutableLiveData bankCode = new MutableLiveData();
    /** The banks found for the search text. */
    public final MutableLiveData state = new MutableLiveData();
    /** The navigation the screen follows: the one of the scoped view models. */
    public final MutableLiveData events = this.navigationEvents;
    /** Set once the reactivation lookup has been started (BackCallback 1), so it runs once per view model. */
    public boolean loadingStarted;

    /** The check a typed bank code passes before it is looked up (EditorActionListener 11). */
    public final ValueHolder5 validatorProvider = new ValueHolder5(new BankCodeValidator());

    public BankSelectViewModel(AccountRepository selection, BankListUseCases bankListUseCases, Object appConfig, ClientInfo jobTracker, ReactivationSource reactivationSource) {
        super(null);
        Checks.checkNotNullParameter(selection, "selection");
        Checks.checkNotNullParameter(bankListUseCases, "bankListUseCases");
        Checks.checkNotNullParameter(reactivationSource, "reactivationSource");
        this.selection = selection;
        this.bankListUseCases = bankListUseCases;
        this.appConfig = appConfig;
        this.jobTracker = jobTracker;
        this.reactivationSource = reactivationSource;
        // Each new search text starts a search; a result posted after a newer search started is
        // replaced by the newer one.
        this.bankCode.observeForever(this.searchObserver);
    }

    /**
     * All field initializers, this one included, run before the constructor body, so the observer
     * exists when the constructor registers it. A fresh bankCode has no value, so registering it
     * triggers no search.
     */
    private final androidx.lifecycle.Observer searchObserver = query -> search((String) query);

    @Override
    protected final void onCleared() {
        // observeForever ignores lifecycles, so without this removal bankCode would keep the
        // observer, and with it this view model, reachable after clearing.
        this.bankCode.removeObserver(this.searchObserver);
        super.onCleared();
    }

    public final void search(String query) {
        // Each call starts its own coroutine; earlier searches keep running in the scope until
        // they finish.
        ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcher, new BankSearchCoroutine(this, query, null), 2), this.jobTracker);
    }

    /** The bank chosen from the list, looked up by its bank code as a configured one is. */
    public final void select(String bankCode) {
        // The chosen code is handled off the main thread and tracked the same way as a search.
        ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcher, new BankSelectCoroutine(this, bankCode, null), 2), this.jobTracker);
    }
}
