/*
 * Feeds the activation success screen from the onboarding session and turns its two buttons into
 * events. Each onStart posts the session's bank name, user name and device id. It also launches
 * ActivationSuccessContinuation on the main dispatcher to set the button label, registered with
 * the job tracker. The buttons only post events; the screen does the navigation.
 */
package app.syleren;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * View model of the screen that ends a successful activation. The container builds it from the
 * onboarding session, the bank list, the job tracker and the app's flags (ViewModelFactory2 9, in
 * the first commit registered under the success screen's model type). It observes the screen's view
 * lifecycle: on start it shows the bank, the user name and the device id of the session, and sets
 * the button's label (ActivationSuccessContinuation). The screen's buttons post appTourEvent (the
 * tour button) and errorEvent (continue/finish; the screen finishes the activity and runs the
 * completion task on workContext, tracked by runningTasks).
 */
public final class ActivationSuccessViewModel extends BaseViewModel implements DefaultLifecycleObserver {
    public final AccountRepository session;
    public final BankListUseCases bankListUseCases;
    public final ClientInfo jobTracker;
    public final ConfigStore configStore;
    /**
     * Where the screen's jobs run: the main thread, as the button label is a LiveData set there.
     * The trackers below are the ones the idle timeout waits on.
     */
    public final CoroutineDispatcher workContext = Dispatchers.getMain();
    /**
     * completionHandler and runningTasks are both set to the jobTracker instance in the
     * constructor, so all three names refer to the same tracker.
     */
    public final ClientInfo completionHandler;
    public final ClientInfo runningTasks;
    /** Whether another onboarding step follows, which makes the button "continue", not "finish". */
    public boolean hasNextStep;
    /** The string resource of the button label. */
    public final MutableLiveData buttonLabel = new MutableLiveData();
    /**
     * This is the same LiveData object as buttonLabel under a second name, so a value posted to
     * one is seen by observers of the other.
     */
    public final MutableLiveData connectionState = this.buttonLabel;
    public final MutableLiveData finishEvent = new MutableLiveData();
    public final MutableLiveData appTourEvent = new MutableLiveData();
    public final MutableLiveData errorEvent = new MutableLiveData();
    public final MutableLiveData institutionState = new MutableLiveData();
    public final MutableLiveData connectionNameState = new MutableLiveData();
    public final MutableLiveData deviceIdState = new MutableLiveData();
    public final MutableLiveData navigationEvent = new MutableLiveData();

    public ActivationSuccessViewModel(AccountRepository session, BankListUseCases bankListUseCases, ClientInfo jobTracker, ConfigStore configStore) {
        // No messages object is passed to the base model.
        super(null, 9);
        Checks.checkNotNullParameter(session, "session");
        Checks.checkNotNullParameter(bankListUseCases, "bankListUseCases");
        Checks.checkNotNullParameter(jobTracker, "jobTracker");
        Checks.checkNotNullParameter(configStore, "configStore");
        this.session = session;
        this.bankListUseCases = bankListUseCases;
        this.jobTracker = jobTracker;
        this.configStore = configStore;
        this.completionHandler = jobTracker;
        this.runningTasks = jobTracker;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // This runs on every start of the view's lifecycle, so returning to the screen posts the
        // values again and launches another label job.
        Bank bank = this.session.bank;
        // Without a bank in the session, the institution text is posted as null.
        BaseViewModel.postLiveData(this.institutionState, bank != null ? bank.name : null);
        BaseViewModel.postLiveData(this.connectionNameState, this.session.userName);
        BaseViewModel.postLiveData(this.deviceIdState, this.session.deviceId);
        // The job runs on workContext, the main dispatcher, and is registered with jobTracker
        // while it runs.
        ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(this), this.workContext, new ActivationSuccessContinuation(this, null), 2), this.jobTracker);
    }

    /** The tour button: the screen closes the onboarding so that the tour can follow. */
    public final void onAppTour() {
        BaseViewModel.postLiveData(this.appTourEvent, Unit.INSTANCE);
    }

    /** Continue/finish: the screen closes the onboarding and runs the completion task. */
    public final void onDone() {
        BaseViewModel.postLiveData(this.errorEvent, Unit.INSTANCE);
    }
}
