/*
 * Runs as a resumable state machine. label tells each invokeSuspend call whether to start, to
 * resume with the groups answer, or to resume with the devices answer. The connection field
 * carries the stored connection across a suspension. Both requests go through
 * ResultUtil.executeRequest with this object as the continuation, so a suspended call comes back
 * through invokeSuspend with the answer as its argument. The groups answer is always handled
 * before the device request starts, and the devices are requested only when a connection was read.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Device;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the CAS connection settings screen (CasConnectionSettingsFragment.onSessionReady, unless
 * the view model is already loaded: refreshing; a dialog's result clears it for a reload). The
 * stored connection (StateViewModel.intervalMillis is its id) gives the biometric switch's state
 * (saveState); its device groups come from the connection server's group list query (CasCallLambda
 * 1 under the GROUP_GET feature) and go to the groups list (resultState, StateCallback 6), whose
 * section is shown once they are there (dialogState). A failure goes to the view model's result
 * handling (the error sheet) and leaves the groups section hidden.
 *
 * Then the connection's devices come from its device list (CasCallLambda 4 on the view model's
 * ReactivationApi, started as the group query is) and go to the devices list (navState,
 * StateCallback 7) as (device, whether it is this app's own), whose section is shown once they are
 * there (refreshState); a failure is handled as the groups'. No feature type of the app start names
 * a device list, so it goes under DEVICE_ADD, the feature of the devices section (its add-device
 * row), not under GROUP_GET, whose path answers with the groups. The other sections' visibility is
 * left as the layout has it.
 */
public final class LoadSettingsCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    /**
     * 0 before the start, 1 while waiting for the groups answer, 2 while waiting for the devices
     * answer; any other value throws.
     */
    public int label;
    public final StateViewModel viewModel;
    /** The stored connection, kept for the device list that follows the groups. */
    public Connection connection;

    public LoadSettingsCoroutine(StateViewModel viewModel, Continuation continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Each invocation gets a fresh instance that starts at label 0, so one lambda object can
        // be launched more than once.
        return ((LoadSettingsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model is carried over; label and connection start empty.
        return new LoadSettingsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        StateViewModel vm = this.viewModel;
        Object groupsResult;
        switch (this.label) {
            case 0: {
                // A resume that carries a failure rethrows it here instead of going on.
                ResultUtil.throwOnFailure(obj);
                // Loaded once per screen: onSessionReady starts no second load until a dialog's
                // result asks for one.
                vm.refreshing = true;
                // Hides the devices section until a new device list arrives.
                BaseViewModel.postLiveData(vm.refreshState, Boolean.FALSE);
                BankHolder bankHolder = vm.connectionStore;
                Connection connection;
                try {
                    connection = bankHolder.connectionStore.getConnectionById(vm.intervalMillis);
                } catch (Exception e) {
                    // As in CasGroupChangeDevicesTask: an unreadable stored connection is the
                    // app-side error 10030, handled like a gateway failure.
                    groupsResult = new ErrorResult(ListFactory.listOf(new ErrorMessage(new Integer(10030), null, ErrorCode.APP, null, null, null, 58)));
                    // connection stays null here, so once the error is handled below, the device
                    // request is skipped.
                    break;
                }
                // A local variable would not survive a suspension; the field does.
                this.connection = connection;
                BaseViewModel.postLiveData(vm.saveState, Boolean.valueOf(connection.biometricAuthenticationEnabled));
                // Set before the call so that a later resume lands in case 1 with the answer.
                this.label = 1;
                groupsResult = ResultUtil.executeRequest(bankHolder.gatewayClient, connection.blz, connection, ConnectionMode.GROUP_GET,
                        ErrorCode.CASGW_QUERY_DEVICE_GROUP_LIST, new CasCallLambda(bankHolder, connection, null, 1), new DeviceGroupListMapper(),
                        false, false, this, 192);
                // When the answer came back at once, it is handled below without suspending.
                if (groupsResult == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultUtil.throwOnFailure(obj);
                groupsResult = obj;
                break;
            case 2:
                ResultUtil.throwOnFailure(obj);
                // The groups answer was already handled before this suspension, so only the
                // devices remain.
                return showDevices(obj);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ApprovalResult result = (ApprovalResult) groupsResult;
        if (result instanceof PasswordSuccess) {
            DeviceGroupList groups = (DeviceGroupList) result.getValue();
            BaseViewModel.postLiveData(vm.resultState, groups.groups);
            BaseViewModel.postLiveData(vm.dialogState, Boolean.TRUE);
        } else {
            BaseViewModel.postLiveData(vm.dialogState, Boolean.FALSE);
            // The groups section stays hidden, while the device request still goes ahead.
            vm.handleResult(result, false);
        }
        Connection connection = this.connection;
        // Null only when reading the stored connection failed.
        if (connection == null) {
            return Unit.INSTANCE;
        }
        ReactivationApi devicesApi = vm.tanStore;
        // Set before the call so that a later resume lands in case 2.
        this.label = 2;
        Object devicesResult = ResultUtil.executeRequest(devicesApi.session, connection.blz, connection, ConnectionMode.DEVICE_ADD,
                ErrorCode.CASGW_QUERY_DEVICE_LIST, new CasCallLambda(devicesApi, connection, null, 4), new ApiCallLambda(0, null),
                false, false, this, 192);
        if (devicesResult == suspended) {
            return suspended;
        }
        // Not suspended: the answer is shown at once and the coroutine ends.
        return showDevices(devicesResult);
    }

    /** The device list's answer: its devices to the devices list, or a failure to the error sheet. */
    private Object showDevices(Object devicesResult) {
        StateViewModel vm = this.viewModel;
        ApprovalResult result = (ApprovalResult) devicesResult;
        if (result instanceof PasswordSuccess) {
            // One row per device, in the order the answer lists them.
            ArrayList rows = new ArrayList();
            for (Object item : (List) result.getValue()) {
                Device device = (Device) item;
                // The row of the device this app runs on says so (ListAdapter's device rows).
                rows.add(new AccountDto(device, Boolean.valueOf(Checks.areEqual(device.deviceId, this.connection.deviceId))));
            }
            BaseViewModel.postLiveData(vm.navState, rows);
            // Shown only on success; a failure leaves the section hidden, as it was set at the
            // start.
            BaseViewModel.postLiveData(vm.refreshState, Boolean.TRUE);
        } else {
            vm.handleResult(result, false);
        }
        return Unit.INSTANCE;
    }
}
