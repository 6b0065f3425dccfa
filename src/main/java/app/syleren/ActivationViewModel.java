/*
 * Keeps what a Bluetooth activation needs beside the state machine it extends: the Bluetooth
 * details, the alias API for the onboarding init and the Bluetooth client. The connection id,
 * authorization service, TAN store and messages go to ConnectionStateMachine. doneEvents is the
 * one event this model adds.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

import com.jaldavik.mobile.android.syleren.domain.model.BluetoothConnectionDetails;

/**
 * View model of a device's activation for a connection over Bluetooth (IndexedLambda 4 builds it
 * with the connection id and the Bluetooth details that the shared record holds): ActivationCoroutine
 * runs the onboarding init through deviceAliasApi and then the connection's device authorization
 * (runStateMachine); doneEvents fires when the activation failed before or in that authorization.
 */
public final class ActivationViewModel extends ConnectionStateMachine {
    public final BluetoothConnectionDetails details;
    public final DeviceAliasApi deviceAliasApi;
    public final BluetoothManager2 bluetoothClient;
    /** The timeout tracker; the activation's job is kept in it while it runs. */
    public final ClientInfo jobTracker;
    public final MutableLiveData doneEvents = new MutableLiveData();

    public ActivationViewModel(long connectionId, BluetoothConnectionDetails details, DeviceAliasApi deviceAliasApi, BluetoothManager2 bluetoothClient, ClientInfo jobTracker, DeviceAuthorizationService deviceAuthorization, TanStoreHolder tanStore, SyleRenMessages messages) {
        super(connectionId, deviceAuthorization, tanStore, messages);
        // Only the four own dependencies are checked here; a null one throws before its field is
        // set.
        Checks.checkNotNullParameter(details, "details");
        Checks.checkNotNullParameter(deviceAliasApi, "deviceAliasApi");
        Checks.checkNotNullParameter(bluetoothClient, "bluetoothClient");
        Checks.checkNotNullParameter(jobTracker, "jobTracker");
        this.details = details;
        this.deviceAliasApi = deviceAliasApi;
        this.bluetoothClient = bluetoothClient;
        this.jobTracker = jobTracker;
    }
}
