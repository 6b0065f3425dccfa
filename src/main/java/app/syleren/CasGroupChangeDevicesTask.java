/*
 * Coroutine body that deletes one device group and reports the outcome. On its first run it loads
 * the connection whose id the screen data holds, builds the group deletion request and hands it to
 * the gateway helper; if that suspends, the body returns and is later resumed with the result.
 * Both paths meet after the switch. A PasswordSuccess posts deleteResult, and every other result,
 * including a failed connection load, goes to handleResult.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Deletes the device group of the group change screen (FragmentActionHandler 3, the delete sheet's
 * positive button): the connection server's group deletion (ConnectionRequestContinuation variant 1,
 * with the group's id and name) under the GROUP_DELETE feature, as GroupChangeSaveJob changes a
 * group's icon. On success deleteResult fires, and the screen pops back to the connection settings
 * (GroupChangeObserver 5); any other outcome goes to the view model's result handling.
 */
public final class CasGroupChangeDevicesTask extends SuspendLambdaBase implements CoroutineFunction {
    /**
     * Resume point: 0 on the first run, 1 once the gateway call has started; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final DeviceGroupPresenter viewModel;

    public CasGroupChangeDevicesTask(DeviceGroupPresenter viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((CasGroupChangeDevicesTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CasGroupChangeDevicesTask(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DeviceGroupPresenter groupViewModel = this.viewModel;
        Object deleteResult;
        switch (this.label) {
            case 0: {
                ResultUtil.throwOnFailure(obj);
                BankHolder bankHolder = groupViewModel.groupStore;
                Long connectionId = groupViewModel.groupData.lastUpdated;
                // A missing connection id fails here with an exception instead of producing an
                // error result.
                Checks.checkNotNull(connectionId);
                // Set before the call that may suspend, so that the resume enters case 1 with that
                // call's result.
                this.label = 1;
                Connection connection;
                try {
                    connection = bankHolder.connectionStore.getConnectionById(connectionId.longValue());
                } catch (Exception e) {
                    // As in GroupChangeSaveJob: an unreadable stored connection is the app-side error
                    // 10030, handled like a gateway failure.
                    deleteResult = new ErrorResult(ListFactory.listOf(new ErrorMessage(new Integer(10030), null, ErrorCode.APP, null, null, null, 58)));
                    // Leaving the switch skips the request, so this error result goes straight to
                    // handleResult below.
                    break;
                }
                ConnectionRequestContinuation deleteGroupCall = new ConnectionRequestContinuation(bankHolder, connection, groupViewModel.selectedGroupId, groupViewModel.selectedGroup.name, null, 1);
                ApiCallLambda responseHandler = new ApiCallLambda(2, null);
                deleteResult = ResultUtil.executeRequest(bankHolder.gatewayClient, connection.blz, connection, ConnectionMode.GROUP_DELETE, ErrorCode.CASGW_DELETE_DEVICE_GROUP, deleteGroupCall, responseHandler, false, false, this, 192);
                // The helper returns the COROUTINE_SUSPENDED marker when it suspends; this object
                // is passed as its continuation and is resumed later with the ApprovalResult.
                if (deleteResult == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultUtil.throwOnFailure(obj);
                // The resume value is the ApprovalResult that the gateway call produced.
                deleteResult = obj;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ApprovalResult result = (ApprovalResult) deleteResult;
        // Only PasswordSuccess counts as deleted; an ErrorResult, such as the 10030 one above, is
        // routed to handleResult instead.
        if (result instanceof PasswordSuccess) {
            BaseViewModel.postLiveData(groupViewModel.deleteResult, Unit.INSTANCE);
        } else {
            groupViewModel.handleResult(result, false);
        }
        return Unit.INSTANCE;
    }
}
