/*
 * Coroutine body that turns the stored Bluetooth connection details into banking connection
 * details. It shows progress, requests a key from the CryptoCoordinator, hides progress, and then
 * either navigates onward or posts a scan event. The switch on step resumes after each suspension:
 * step 1 after showProgress, step 2 after requestKey and step 3 after hideProgress. The fields
 * viewModel and pending carry local values across these suspensions.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.BluetoothConnectionDetails;
import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails;

import java.util.UUID;

import app.syleren.StringTable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class PairingScanCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public ScanConnectionDetailsViewModel viewModel;
    public final ScanConnectionDetailsViewModel outer;
    /**
     * Holds the Bluetooth details while step is 1 and the KeyResponse while step is 3. It is null
     * at step 2, because the response then arrives as the resume value.
     */
    public Object pending;
    /**
     * Is 0 on the first run, and 1, 2 or 3 name the suspension point to resume from. Any other
     * value throws in the default branch.
     */
    public int step;

    public PairingScanCoroutine(ScanConnectionDetailsViewModel vm, Continuation completion) {
        super(2, completion);
        this.outer = vm;
    }

    @Override
    public final Object combine(Object x, Object y) {
        // Builds a fresh instance for the given continuation and runs it from step 0.
        return ((PairingScanCoroutine) create((CoroutineScope) x, (Continuation) y)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object x, Continuation y) {
        return new PairingScanCoroutine(this.outer, y);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Each suspending call below returns COROUTINE_SUSPENDED when it will finish later. The
        // method then returns that marker and is called again with the result of that call.
        CoroutineSingletons phase = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.step;
        Unit res = Unit.INSTANCE;
        BluetoothConnectionDetails details;
        CryptoCoordinator navigator;
        UUID svcUuid;
        UUID clientUuid;
        KeyResponse keyResp;
        String payload;
        ScanConnectionDetailsViewModel model;
        ConnectionDetails connectionDetails;
        switch (state) {
            case 0:
                ResultUtil.checkResult(value);
                model = this.outer;
                details = model.viewModel.bluetoothDetails;
                // Without stored details there is nothing to request, so a scan event is posted
                // and the coroutine ends without showing progress.
                if (details == null) {
                    BaseViewModel.postLiveData(model.scanEvents, res);
                    return res;
                }
                this.viewModel = model;
                this.pending = details;
                // step and the fields are set before the call, because if showProgress suspends,
                // the next invokeSuspend enters case 1 and reads them back.
                this.step = 1;
                Object result = model.showProgress(R.string.pt_scan_connection_details_progress_text, this);
                if (result == phase) {
                    return phase;
                }
                navigator = model.tracker;
                // UUID.fromString throws IllegalArgumentException for a malformed string. Both
                // UUIDs are parsed from serviceUuid.
                svcUuid = UUID.fromString(details.serviceUuid);
                Checks.checkNotNullNamed(svcUuid, "fromString(...)");
                clientUuid = UUID.fromString(details.serviceUuid);
                Checks.checkNotNullNamed(clientUuid, "fromString(...)");
                this.viewModel = model;
                this.pending = null;
                this.step = 2;
                // If requestKey finishes without suspending, its return value is used directly as
                // the KeyResponse.
                value = navigator.requestKey(svcUuid, clientUuid, details.randomValue, 30000L, this);
                if (value == phase) {
                    return phase;
                }
                keyResp = (KeyResponse) value;
                this.viewModel = model;
                this.pending = keyResp;
                this.step = 3;
                if (model.hideProgress(this) == phase) {
                    return phase;
                }
                break;
            // Case 1 reads back the details and model saved before showProgress, then repeats the
            // rest of case 0.
            case 1:
                details = (BluetoothConnectionDetails) this.pending;
                model = this.viewModel;
                ResultUtil.checkResult(value);
                navigator = model.tracker;
                svcUuid = UUID.fromString(details.serviceUuid);
                Checks.checkNotNullNamed(svcUuid, "fromString(...)");
                clientUuid = UUID.fromString(details.serviceUuid);
                Checks.checkNotNullNamed(clientUuid, "fromString(...)");
                this.viewModel = model;
                this.pending = null;
                this.step = 2;
                value = navigator.requestKey(svcUuid, clientUuid, details.randomValue, 30000L, this);
                if (value == phase) {
                    return phase;
                }
                keyResp = (KeyResponse) value;
                this.viewModel = model;
                this.pending = keyResp;
                this.step = 3;
                if (model.hideProgress(this) == phase) {
                    return phase;
                }
                break;
            // In case 2 the KeyResponse arrives as value, which is the result of the suspended
            // requestKey call.
            case 2:
                model = this.viewModel;
                ResultUtil.checkResult(value);
                keyResp = (KeyResponse) value;
                this.viewModel = model;
                this.pending = keyResp;
                this.step = 3;
                if (model.hideProgress(this) == phase) {
                    return phase;
                }
                break;
            // The key response was saved before hideProgress, so it is read from pending. value
            // here is hideProgress's result and is only checked.
            case 3:
                keyResp = (KeyResponse) this.pending;
                model = this.viewModel;
                ResultUtil.checkResult(value);
                break;
            default:
                throw new IllegalStateException(StringTable.get(2343));
        }
        // A response other than SuccessResult, or a payload that fails to parse, posts a scan event
        // instead.
        if (keyResp instanceof SuccessResult) {
            // The repository parses the success payload into ConnectionDetails, and a null result
            // sends control to the scan-event branch.
            Constants2 qrParser = this.viewModel.repository;
            SuccessResult success = (SuccessResult) keyResp;
            success.getClass();
            payload = (String) success.value;
            connectionDetails = qrParser.parse(payload);
            if (connectionDetails != null) {
                ScanConnectionDetailsViewModel vm = this.viewModel;
                AccountRepository sharedInput = vm.viewModel;
                // Clearing bluetoothDetails makes a later run take the early exit at the null
                // check. The parsed details are handed on through the shared AccountRepository.
                sharedInput.bluetoothDetails = null;
                sharedInput.connectionDetails = connectionDetails;
                ScanConnectionDetailsDirections.Companion.getClass();
                NavigationAction action = new NavigationAction(R.id.pt_action_scan_connection_details_fragment_to_online_banking_credentials_intro_fragment);
                BaseViewModel.postLiveData(vm.navigationEvents, action);
            } else {
                BaseViewModel.postLiveData(this.viewModel.scanEvents, res);
            }
        } else {
            model = this.viewModel;
            BaseViewModel.postLiveData(model.scanEvents, res);
        }
        return res;
    }
}
