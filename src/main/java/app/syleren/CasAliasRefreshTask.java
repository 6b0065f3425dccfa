/*
 * A coroutine body that refreshes a device rename screen's permissions. It loads the connection
 * for the view model's deviceId and passes the result to handleResult. On a PasswordSuccess it
 * asks pairingHelper whether alias create, rename and delete are allowed and stores each answer on
 * the view model. It then posts a dialog flag and whether deleting the whole device is allowed.
 * The body never suspends and always finishes with Unit.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class CasAliasRefreshTask extends SuspendLambdaBase implements CoroutineFunction {
    public final DeviceRenameViewModel viewModel;

    public CasAliasRefreshTask(DeviceRenameViewModel deviceRenameViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = deviceRenameViewModel;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Each call builds a fresh task through create instead of reusing this one, so every run
        // gets its own continuation; the result of the body is discarded and Unit returned.
        CasAliasRefreshTask casAliasRefreshTask = (CasAliasRefreshTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        casAliasRefreshTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CasAliasRefreshTask(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value carries a failure; otherwise the argument is ignored.
        ResultUtil.throwOnFailure(obj);
        DeviceRenameViewModel deviceRenameViewModel = this.viewModel;
        ApprovalResult approvalResult = deviceRenameViewModel.connector.loadConnection(deviceRenameViewModel.deviceId);
        // handleResult sees every outcome, failures included, before the success check below
        // narrows to PasswordSuccess.
        deviceRenameViewModel.handleResult(approvalResult, false);
        if (approvalResult instanceof PasswordSuccess) {
            PasswordSuccess passwordSuccess = (PasswordSuccess) approvalResult;
            String providerId = ((Connection) passwordSuccess.getData()).blz;
            AccountDto accountDto = new AccountDto(((Connection) passwordSuccess.getData()).contractId, ((Connection) passwordSuccess.getData()).deviceId);
            ConnectionMode connectionMode = ConnectionMode.DEVICE_ALIAS_CREATE;
            SoftFactService softFactService = deviceRenameViewModel.pairingHelper;
            // Each permission query builds its own AccountDto from the same connection's
            // contractId and deviceId; only the ConnectionMode differs between the calls.
            deviceRenameViewModel.isBusy = softFactService.isAllowed(providerId, accountDto, connectionMode);
            deviceRenameViewModel.isRenaming = softFactService.isAllowed(((Connection) passwordSuccess.getData()).blz, new AccountDto(((Connection) passwordSuccess.getData()).contractId, ((Connection) passwordSuccess.getData()).deviceId), ConnectionMode.DEVICE_ALIAS_RENAME);
            deviceRenameViewModel.isPendingRemove = softFactService.isAllowed(((Connection) passwordSuccess.getData()).blz, new AccountDto(((Connection) passwordSuccess.getData()).contractId, ((Connection) passwordSuccess.getData()).deviceId), ConnectionMode.DEVICE_ALIAS_DELETE);
            // Posts true only when none of create, rename or delete is allowed; e.g. create=false,
            // rename=true, delete=false posts false.
            BaseViewModel.postLiveData(deviceRenameViewModel.dialogState, (deviceRenameViewModel.isBusy || deviceRenameViewModel.isRenaming || deviceRenameViewModel.isPendingRemove) ? false : true);
            // DEVICE_DELETE is asked separately and is not folded into the dialog flag above.
            BaseViewModel.postLiveData(deviceRenameViewModel.navigationEvents, softFactService.isAllowed(((Connection) passwordSuccess.getData()).blz, new AccountDto(((Connection) passwordSuccess.getData()).contractId, ((Connection) passwordSuccess.getData()).deviceId), ConnectionMode.DEVICE_DELETE));
        }
        return Unit.INSTANCE;
    }
}
