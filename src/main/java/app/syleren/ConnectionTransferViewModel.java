/*
 * Drives the slide-to-authorize screen. authorize disables the slider, starts
 * TransferAuthorizeTask on the IO dispatcher in the view model's scope, and registers the job with
 * jobTracker. The task's outcome comes back through onAuthorizationResult, which either hands over
 * to the subclass's navigateToSuccess or reports the failure and re-enables the slider. The
 * subclass chooses the destination and posts it to finishEvents or, the same thing,
 * navigationEvent.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.BluetoothConnectionDetails;

import kotlinx.coroutines.Dispatchers;

/**
 * The authorization step shared by the connection transfer and the CAS device onboarding: the user
 * slides to allow, the device authorization of the connection is finalized, and the screen goes on
 * to the success screen that the subclass names (navigateToSuccess). The streams tell the screen
 * the device's name, whether the slider may be used, a cancel and the finish.
 */
public abstract class ConnectionTransferViewModel extends ConnectionStateMachine {
    public final BluetoothConnectionDetails connectionDetails;
    public final DeviceAliasApi deviceAliasApi;
    public final CryptoCoordinator cryptoCoordinator;
    public final ClientInfo jobTracker;

    /** The name of the device being authorized, as the screen shows it. */
    public final MutableLiveData deviceNameData = new MutableLiveData();
    /** true while the slider may be used: false from the slide until the authorization ends. */
    public final MutableLiveData authorizationState = new MutableLiveData(Boolean.TRUE);
    /** The authorization was given up: the screen leaves as its cancel does. */
    public final MutableLiveData cancelEvents = new MutableLiveData();
    /** Where to go once the authorization is done. */
    public final MutableLiveData finishEvents = new MutableLiveData();
    /** The same destinations, for the subclasses that post them under this name. */
    public final MutableLiveData navigationEvent = this.finishEvents;

    public ConnectionTransferViewModel(long connectionId, BluetoothConnectionDetails connectionDetails, DeviceAliasApi deviceAliasApi, CryptoCoordinator cryptoCoordinator, ClientInfo jobTracker, DeviceAuthorizationService deviceAuthorizationService, TanStoreHolder tanStoreHolder, SyleRenMessages messages) {
        super(connectionId, deviceAuthorizationService, tanStoreHolder, messages);
        this.connectionDetails = connectionDetails;
        this.deviceAliasApi = deviceAliasApi;
        this.cryptoCoordinator = cryptoCoordinator;
        this.jobTracker = jobTracker;
    }

    /** Posts the destination after a successful authorization. */
    public abstract void navigateToSuccess();

    /**
     * The user slid to allow: the device authorization of the connection is finalized in the view
     * model's scope (it outlives a rotation), with the activation progress shown meanwhile.
     */
    public final void authorize() {
        // The slider is disabled before the job is launched, so the screen can block a second
        // slide before the task starts.
        emit(this.authorizationState, Boolean.FALSE);
        // The job is passed to ClientInfo.dispatchCoroutine with jobTracker, which registers it
        // the same way attachJob does.
        ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(),
                new TransferAuthorizeTask(this, R.string.pt_connectiontransferauthorization_progressactivation_title, null), 2), this.jobTracker);
    }

    /** The end of the authorization: success goes on, a failure is shown and the slider freed. */
    public final void onAuthorizationResult(ApprovalResult result) {
        if (result instanceof PasswordSuccess) {
            // Returns before the slider is re-enabled, so after a success authorizationState stays
            // false.
            navigateToSuccess();
            return;
        }
        // handleResult gets false as its second argument; afterwards the slider is freed so the
        // user can slide again.
        handleResult(result, false);
        emit(this.authorizationState, Boolean.TRUE);
    }
}
