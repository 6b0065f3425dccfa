package app.syleren;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;

/*
 * Stand-in: internal role (a connection sheet's view model, R8-merged) of FragmentActionHandler
 * (type 0) that nothing in the app builds or calls; here so that class compiles.
 */
public class ConnectionSheetViewModel extends ViewModel {
    // Where the sheet's task runs, and the tracker that keeps it while it runs.
    public final CoroutineContext dispatcher;
    public final ClientInfo jobs;

    public ConnectionSheetViewModel(CoroutineContext dispatcher, ClientInfo jobs) {
        Checks.checkNotNullParameter(dispatcher, "dispatcher");
        Checks.checkNotNullParameter(jobs, "jobs");
        this.dispatcher = dispatcher;
        this.jobs = jobs;
    }
}
