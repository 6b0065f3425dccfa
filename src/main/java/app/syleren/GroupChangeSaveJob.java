/*
 * Saves a device-group edit as a resumable coroutine, with label recording which suspending call
 * to continue after. When the selected group is read-only, only its icon is sent to the gateway;
 * otherwise the name, the icon and every member device with a selected flag are sent. Each gateway
 * result is added to results. On success the icon path posts saveResult, and the full path reloads
 * the groups under a progress text. Both paths end by hiding progress and handing all collected
 * results to publishResources, and results and label are saved before every suspending call so a
 * resume restores them.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class GroupChangeSaveJob extends SuspendLambdaBase implements CoroutineFunction {
    /**
     * Gateway results in call order; the same list is kept here across suspensions and finally
     * passed to publishResources.
     */
    public List results;
    /**
     * Resume point: 0 at start, 1 to 3 on the icon-only path, 4 to 6 on the full-group path, 7
     * after the final hideProgress.
     */
    public int label;
    public final DeviceGroupPresenter viewModel;

    public GroupChangeSaveJob(DeviceGroupPresenter viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // create ignores the scope and copies only viewModel, so each call runs a fresh job from
        // label 0.
        return ((GroupChangeSaveJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GroupChangeSaveJob(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A suspending call returns COROUTINE_SUSPENDED when it suspends; the method then returns
        // it too, and the later resume re-enters here with label saying where to go on.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Unit unit = Unit.INSTANCE;
        DeviceGroupPresenter groupChangeViewModel = this.viewModel;
        List list;
        // Breaking out of a labeled block continues right after it, so each case below jumps to
        // the step that follows its suspension.
        finish: {
            Object groupResult;
            groupRequested: {
                requestGroup: {
                    iconHandled: {
                        iconAccepted: {
                            Object iconResult;
                            iconRequested: {
                                switch (state) {
                                    case 0: {
                                        // Checks the value the job was started or resumed with
                                        // before anything else runs.
                                        ResultUtil.throwOnFailure(obj);
                                        list = new ArrayList();
                                        // A null readOnly fails checkNotNull. true leads to the
                                        // icon-only request after the save progress text (label
                                        // 1); false leads to the full request after the pre-save
                                        // text (label 4).
                                        Boolean bool = groupChangeViewModel.selectedGroup.readOnly;
                                        Checks.checkNotNull(bool);
                                        if (bool.booleanValue()) {
                                            this.results = list;
                                            this.label = 1;
                                            if (groupChangeViewModel.showProgress(R.string.pt_cas_group_change_save_progress_text, this) == coroutineSingletons) {
                                                return coroutineSingletons;
                                            }
                                            // Leaving the switch this way runs the icon-only
                                            // request; breaking to requestGroup instead skips to
                                            // the full-group request.
                                            break;
                                        }
                                        this.results = list;
                                        this.label = 4;
                                        if (groupChangeViewModel.showProgress(R.string.pt_cas_group_change_pre_save_progress_text, this) == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                        break requestGroup;
                                    }
                                    case 1:
                                        list = this.results;
                                        ResultUtil.throwOnFailure(obj);
                                        break;
                                    case 2:
                                        list = this.results;
                                        ResultUtil.throwOnFailure(obj);
                                        // The icon call's result arrives as the resume value and
                                        // is read below as an ApprovalResult.
                                        iconResult = obj;
                                        break iconRequested;
                                    case 3:
                                        list = this.results;
                                        ResultUtil.throwOnFailure(obj);
                                        break iconAccepted;
                                    case 4:
                                        list = this.results;
                                        ResultUtil.throwOnFailure(obj);
                                        break requestGroup;
                                    case 5:
                                        list = this.results;
                                        ResultUtil.throwOnFailure(obj);
                                        groupResult = obj;
                                        break groupRequested;
                                    case 6:
                                        list = this.results;
                                        ResultUtil.throwOnFailure(obj);
                                        // Resumed after the group reload: breaking iconHandled
                                        // lands on the break to finish, so saveResult is not
                                        // posted and the final hideProgress runs.
                                        break iconHandled;
                                    case 7:
                                        list = this.results;
                                        ResultUtil.throwOnFailure(obj);
                                        // Resumed after the final hideProgress, so only publishing
                                        // is left, exactly as at the method's end.
                                        groupChangeViewModel.publishResources(list, false);
                                        return unit;
                                    default:
                                        // Any label outside 0 to 7 means the job was resumed in an
                                        // impossible state.
                                        throw new IllegalStateException(StringTable.N.a(287));
                                }
                                // Only the group icon is changed
                                BankHolder bankHolder = groupChangeViewModel.groupStore;
                                CacheState groupChangeRequest = groupChangeViewModel.groupData;
                                // The value passed to getConnectionById comes from
                                // groupData.lastUpdated; a null there fails checkNotNull.
                                Long l = groupChangeRequest.lastUpdated;
                                Checks.checkNotNull(l);
                                long longValue = l.longValue();
                                // The icon id is the decimal text of groupData.count, so a count
                                // of 3 is sent as "3".
                                String iconId = String.valueOf(groupChangeRequest.count);
                                // Saved before the request so that, if executeRequest suspends,
                                // the resume enters case 2 with the same list.
                                this.results = list;
                                this.label = 2;
                                iconRequest: {
                                    Connection connection;
                                    try {
                                        connection = bankHolder.connectionStore.getConnectionById(longValue);
                                    } catch (Exception e) {
                                        iconResult = new ErrorResult(ListFactory.listOf(new ErrorMessage(new Integer(10030), null, ErrorCode.APP, null, null, null, 58)));
                                        break iconRequest;
                                    }
                                    String endpoint = connection.blz;
                                    ConnectionRequestContinuation changeGroupIconCall = new ConnectionRequestContinuation(bankHolder, connection, groupChangeViewModel.selectedGroupId, iconId, null, 0);
                                    ApiCallLambda responseHandler = new ApiCallLambda(2, null);
                                    // The request goes through the gateway client to the
                                    // connection's blz, tagged with the group-icon mode and error
                                    // code; responseHandler and changeGroupIconCall supply the
                                    // call itself.
                                    iconResult = ResultUtil.executeRequest(bankHolder.gatewayClient, endpoint, connection, ConnectionMode.GROUP_ICON_CHANGE, ErrorCode.CASGW_CHANGE_DEVICE_GROUP_ICON, changeGroupIconCall, responseHandler, false, false, this, 192);
                                }
                                if (iconResult == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            ApprovalResult approvalResult = (ApprovalResult) iconResult;
                            list.add(approvalResult);
                            // Any result other than PasswordSuccess, such as the ErrorResult
                            // above, skips saveResult and goes straight to hiding progress and
                            // publishing.
                            if (!(approvalResult instanceof PasswordSuccess)) {
                                break finish;
                            }
                            this.results = list;
                            this.label = 3;
                            // On success, progress is hidden here (label 3) and again at the end
                            // (label 7) before publishing.
                            if (groupChangeViewModel.hideProgress(this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // Posted only after a successful icon change.
                        BaseViewModel.postLiveData(groupChangeViewModel.saveResult, unit);
                    }
                    break finish;
                }
                // The whole group with its devices is changed
                BankHolder bankHolder2 = groupChangeViewModel.groupStore;
                CacheState groupChangeRequest2 = groupChangeViewModel.groupData;
                Long l2 = groupChangeRequest2.lastUpdated;
                Checks.checkNotNull(l2);
                long longValue2 = l2.longValue();
                // The group name is required here, unlike on the icon-only path.
                String groupName = groupChangeRequest2.label;
                Checks.checkNotNull(groupName);
                String iconId = String.valueOf(groupChangeRequest2.count);
                Iterable iterable = (Iterable) groupChangeViewModel.getSelectedMembers();
                // Initial capacity only; one DeviceEntry is added per selected member.
                ArrayList deviceEntries = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Iterator it = iterable.iterator(); it.hasNext(); ) {
                    Device device = (Device) it.next();
                    String deviceId = device.deviceId;
                    Checks.checkNotNull(deviceId);
                    // A member counts as selected when any device in groupData.pending has the
                    // same deviceId. The emptiness test only skips building an iterator for an
                    // empty collection, and the scan costs members × pending comparisons.
                    boolean selected = false;
                    Iterable selectedDevices = (Iterable) groupChangeRequest2.pending;
                    if (!(selectedDevices instanceof Collection) || !((Collection) selectedDevices).isEmpty()) {
                        Iterator it2 = selectedDevices.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            if (Checks.areEqual(((Device) it2.next()).deviceId, device.deviceId)) {
                                selected = true;
                                break;
                            }
                        }
                    }
                    // Alias and device type must both be non-null, or checkNotNull fails for that
                    // member.
                    String name = device.deviceAlias;
                    Checks.checkNotNull(name);
                    String type = device.device;
                    Checks.checkNotNull(type);
                    deviceEntries.add(new DeviceEntry(deviceId, name, type, device.activeDevice, selected));
                }
                // Saved so a suspension inside executeRequest resumes at case 5.
                this.results = list;
                this.label = 5;
                groupRequest: {
                    Connection connection;
                    try {
                        connection = bankHolder2.connectionStore.getConnectionById(longValue2);
                    } catch (Exception e) {
                        // Same fallback as on the icon path: a failed lookup turns into an
                        // ErrorResult with code 10030.
                        groupResult = new ErrorResult(ListFactory.listOf(new ErrorMessage(new Integer(10030), null, ErrorCode.APP, null, null, null, 58)));
                        break groupRequest;
                    }
                    String endpoint = connection.blz;
                    TanRequestSuspend changeGroupCall = new TanRequestSuspend(bankHolder2, connection, groupChangeViewModel.selectedGroupId, groupName, iconId, deviceEntries, null, 0);
                    ApiCallLambda responseHandler = new ApiCallLambda(1, null);
                    groupResult = ResultUtil.executeRequest(bankHolder2.gatewayClient, endpoint, connection, ConnectionMode.GROUP_CHANGE, ErrorCode.CASGW_CHANGE_DEVICE_GROUP, changeGroupCall, responseHandler, false, false, this, 192);
                }
                if (groupResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            ApprovalResult approvalResult2 = (ApprovalResult) groupResult;
            list.add(approvalResult2);
            // On success, runStateMachine runs ReloadGroupsSuspend and AddToListSuspend, the
            // latter given this same results list, under the save progress text; a failure skips
            // straight to the end.
            if (approvalResult2 instanceof PasswordSuccess) {
                this.results = list;
                this.label = 6;
                if (groupChangeViewModel.runStateMachine(R.string.pt_cas_group_change_save_progress_text, new ReloadGroupsSuspend(groupChangeViewModel, null), new AddToListSuspend(list, null), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        // Every path ends here: progress is hidden (label 7 lets a resume go straight to
        // publishing) and all collected results are published with the false flag.
        this.results = list;
        this.label = 7;
        if (groupChangeViewModel.hideProgress(this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        groupChangeViewModel.publishResources(list, false);
        return unit;
    }
}
