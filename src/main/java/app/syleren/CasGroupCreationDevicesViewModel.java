package app.syleren;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The devices step of creating a device group. The draft (the connection's groups, the name and
 * icon chosen on the settings step, and the chosen devices) is shared with the settings step;
 * devicesLiveData tells whether any device is chosen (the group can be saved), and saveEvent
 * carries the outcome of the save for the screen to leave.
 */
public final class CasGroupCreationDevicesViewModel extends BaseViewModel {
    public final CacheState draft;
    public final MutableLiveData devicesLiveData;
    public final MutableLiveData saveEvent;
    /** Where the save runs, and the tracker its job is registered with. */
    public final CoroutineDispatcher dispatcher;
    public final ClientInfo jobTracker;

    public CasGroupCreationDevicesViewModel(CacheState draft, CoroutineDispatcher dispatcher, ClientInfo jobTracker) {
        super(null, 7);
        Checks.checkNotNullParameter(draft, "draft");
        Checks.checkNotNullParameter(dispatcher, "dispatcher");
        this.draft = draft;
        this.dispatcher = dispatcher;
        this.jobTracker = jobTracker;
        this.devicesLiveData = new MutableLiveData();
        this.saveEvent = new MutableLiveData();
    }
}
