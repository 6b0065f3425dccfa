/*
 * Holds the devices step's shared draft and the LiveData the screen observes. The constructor
 * passes the draft's connection id up to ConnectionStateMachine, which needs it before any field
 * here is set. It then keeps the CAS services and the job tracker used for the save. dispatcher is
 * simply the superclass's ioDispatcher.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The devices step of creating a device group. The draft (the connection's groups, the name and
 * icon chosen on the settings step, and the chosen devices) is shared with the settings step;
 * devicesLiveData tells whether any device is chosen (the group can be saved), and saveEvent
 * carries the outcome of the save for the screen to leave.
 */
public final class CasGroupCreationDevicesViewModel extends ConnectionStateMachine {
    public final CacheState draft;
    /** The CAS services the creation request goes through (GroupCreationContinuation). */
    public final BankHolder useCase;
    public final MutableLiveData devicesLiveData;
    public final MutableLiveData saveEvent;
    /** Where the save runs, and the tracker its job is registered with. */
    public final CoroutineDispatcher dispatcher;
    public final ClientInfo jobTracker;

    /**
     * The group is created for the draft's connection (its lastUpdated is the connection id), whose
     * device authorization the creation then finalizes (runStateMachine), as a group change does.
     */
    public CasGroupCreationDevicesViewModel(CacheState draft, BankHolder useCase, ClientInfo jobTracker, DeviceAuthorizationService deviceAuthorization, TanStoreHolder databaseHolder, SyleRenMessages messages) {
        // Java allows no statement before super, so the draft is checked inside the static helper
        // that computes the argument.
        super(checkedConnectionId(draft), deviceAuthorization, databaseHolder, messages);
        Checks.checkNotNullParameter(useCase, "useCase");
        this.draft = draft;
        this.useCase = useCase;
        // Readable here because the superclass constructor has already run.
        this.dispatcher = this.ioDispatcher;
        this.jobTracker = jobTracker;
        this.devicesLiveData = new MutableLiveData();
        this.saveEvent = new MutableLiveData();
    }

    private static long checkedConnectionId(CacheState draft) {
        Checks.checkNotNullParameter(draft, "draft");
        Long id = draft.lastUpdated;
        // A draft without a connection id throws before the model exists, so the unboxing below
        // cannot fail.
        Checks.checkNotNull(id);
        return id;
    }
}
