package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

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
 * Left out: the connection's own device list (navState, StateCallback 7). CasCallLambda 4 names a
 * device list call, but no feature, ErrorCode or answer DTO of this app belongs to it, so nothing
 * fills that list and its section stays hidden (refreshState false). The other sections' visibility
 * is left as the layout has it.
 */
public final class LoadSettingsCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public int label;
    public final StateViewModel viewModel;

    public LoadSettingsCoroutine(StateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((LoadSettingsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSettingsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        StateViewModel vm = this.viewModel;
        Object groupsResult;
        switch (this.label) {
            case 0: {
                ResultUtil.throwOnFailure(obj);
                // Loaded once per screen: onSessionReady starts no second load until a dialog's
                // result asks for one.
                vm.refreshing = true;
                BaseViewModel.postLiveData(vm.refreshState, Boolean.FALSE);
                BankHolder bankHolder = vm.connectionStore;
                Connection connection;
                try {
                    connection = bankHolder.connectionStore.getConnectionById(vm.intervalMillis);
                } catch (Exception e) {
                    // As in CasGroupChangeDevicesTask: an unreadable stored connection is the
                    // app-side error 10030, handled like a gateway failure.
                    groupsResult = new ErrorResult(ListFactory.listOf(new ErrorMessage(new Integer(10030), null, ErrorCode.APP, null, null, null, 58)));
                    break;
                }
                BaseViewModel.postLiveData(vm.saveState, Boolean.valueOf(connection.biometricAuthenticationEnabled));
                this.label = 1;
                groupsResult = ResultUtil.executeRequest(bankHolder.gatewayClient, connection.blz, connection, ConnectionMode.GROUP_GET,
                        ErrorCode.CASGW_QUERY_DEVICE_GROUP_LIST, new CasCallLambda(bankHolder, connection, null, 1), new DeviceGroupListMapper(),
                        false, false, this, 192);
                if (groupsResult == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultUtil.throwOnFailure(obj);
                groupsResult = obj;
                break;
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
            vm.handleResult(result, false);
        }
        return Unit.INSTANCE;
    }
}
