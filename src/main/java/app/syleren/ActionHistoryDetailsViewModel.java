/*
 * Holds the state of one connection's paged action history and starts the load of each page.
 * loadMore launches an ActionHistoryPageLoad in the view model's scope and registers the job with
 * the timeout tracker. That job reads connectionId, session and clientBundle from this model and
 * posts its results to entries and scrollRequests. The screen observes both LiveData fields and
 * passes the last token it received back to loadMore.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * View model of one CAS connection's action history (ViewModelFactory 15 builds it with the
 * connection id of the screen's arguments). The history comes in pages: entries holds every action
 * loaded so far, scrollRequests the token of the next page (null or empty when there is none), which
 * the screen's endless scrolling hands back to loadMore.
 */
public final class ActionHistoryDetailsViewModel extends BaseViewModel {
    public final long connectionId;
    public final ClientBundle clientBundle;
    public final DeviceActivationService session;
    public final BankListUseCases bankListUseCases;
    /** The timeout tracker; a page's loading job is kept in it while it runs. */
    public final ClientInfo jobTracker;
    /**
     * Read once at construction from the base model's ioDispatcher, after the base constructor has
     * run.
     */
    public final CoroutineDispatcher dispatcher = this.ioDispatcher;
    /** All actions loaded so far, in the order the gateway sent them. */
    public final MutableLiveData entries = new MutableLiveData();
    /** The token of the next page. */
    public final MutableLiveData scrollRequests = new MutableLiveData();

    public ActionHistoryDetailsViewModel(long connectionId, ClientBundle clientBundle, DeviceActivationService session, BankListUseCases bankListUseCases, ClientInfo jobTracker, SyleRenMessages messages) {
        super(messages, 15);
        // Each dependency is checked before any field is set, so a missing one fails when the
        // model is built rather than during a later page load.
        Checks.checkNotNullParameter(clientBundle, "clientBundle");
        Checks.checkNotNullParameter(session, "session");
        Checks.checkNotNullParameter(bankListUseCases, "bankListUseCases");
        Checks.checkNotNullParameter(jobTracker, "jobTracker");
        this.connectionId = connectionId;
        this.clientBundle = clientBundle;
        this.session = session;
        this.bankListUseCases = bankListUseCases;
        this.jobTracker = jobTracker;
    }

    /**
     * Loads the page that starts at following (null: the first page) on the IO dispatcher; the job
     * is kept in the timeout tracker while it runs.
     */
    public final void loadMore(String following) {
        // Each call launches a separate job. The page load itself decides from following whether
        // it replaces the shown entries or extends them.
        ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(this), this.dispatcher, new ActionHistoryPageLoad(this, following, null), 2), this.jobTracker);
    }

}
