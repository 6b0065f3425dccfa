/*
 * Coroutine body for changing the initial PIN, written as a state machine on state: before each
 * suspending call it stores the next state and the locals it will still need in fields, and a
 * resume re-enters invokeSuspend at that state. It posts loading, shows progress and logs in with
 * the bank code from the account repository. Then, depending on the login result's codes and the
 * connection type, it submits the initial PIN, submits it with a TAN, or completes the change and
 * adds the change-PIN error. Each path that finishes publishes the collected list.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class PinChangeCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    /**
     * Spilled locals that survive a suspension; connectionDetails and newPin are nulled before the
     * final call, once no later state reads them.
     */
    public List list;
    public ConnectionDetails connectionDetails;
    public char[] newPin;
    public int state;
    public final ChangeInitialPinViewModel owner;

    public PinChangeCoroutine(ChangeInitialPinViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        // Builds a fresh instance for the given completion and starts it with Unit, so each run
        // begins at state 0.
        return ((PinChangeCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PinChangeCoroutine(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChangeInitialPinViewModel viewModel = this.owner;
        List list;
        ConnectionDetails details;
        char[] newPin;
        statusCheck: {
            switch (this.state) {
                case 0:
                    // First entry: marks loading and suspends on the progress display before
                    // logging in.
                    ResultUtil.throwOnFailure(result);
                    BaseViewModel.postLiveData(viewModel.getLoadingState(), Boolean.TRUE);
                    this.state = 1;
                    if (viewModel.showProgress(R.string.pt_change_initial_pin_progress_text, this) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultUtil.throwOnFailure(result);
                    // Resumed after the progress display; continues to the login step after the
                    // switch.
                    break;
                case 2:
                    // Resumed after login: restores the spilled locals and leaves the labeled
                    // block with the login result.
                    newPin = this.newPin;
                    details = this.connectionDetails;
                    list = this.list;
                    ResultUtil.throwOnFailure(result);
                    break statusCheck;
                case 3:
                // Resumed after either PIN submission; only the list is still needed to publish.
                case 4:
                    list = this.list;
                    ResultUtil.throwOnFailure(result);
                    viewModel.publishResources(list, true);
                    return Unit.INSTANCE;
                case 5:
                    list = this.list;
                    ResultUtil.throwOnFailure(result);
                    // Resumed after completePinChange; does the same work as the non-suspended
                    // completion path below.
                    BaseViewModel.postLiveData(viewModel.getLoadingState(), Boolean.FALSE);
                    list.add(viewModel.changePinError());
                    viewModel.publishResources(list, true);
                    return Unit.INSTANCE;
                default:
                    // Any other state is rejected with IllegalStateException.
                    throw new IllegalStateException(StringTable.INSTANCE.lookup(785));
            }

            list = new ArrayList();
            details = viewModel.accountRepository.connectionDetails;
            // Both the connection details and the PIN must already be in the repository; a missing
            // one fails here, before login.
            Checks.checkNotNull(details);
            newPin = viewModel.accountRepository.pin;
            Checks.checkNotNull(newPin);
            // Stored before the call so that state 2 can restore them if login suspends.
            this.list = list;
            this.connectionDetails = details;
            this.newPin = newPin;
            this.state = 2;
            String connectionId = details.bankCode;
            Object status = viewModel.tanGateway.login(connectionId, this);
            if (status == suspended) {
                return suspended;
            }
            // A login that finishes without suspending continues directly with its result.
            result = status;
        }

        // The result is cast to ApprovalResult; only a PasswordSuccess carries the codes list
        // checked below.
        ApprovalResult approval = (ApprovalResult) result;
        // Code 923 on a CAS connection submits the initial PIN with the account id. Code 921 on a
        // syleRen connection submits it with a TAN. Every other result completes the change and
        // adds the change-PIN error.
        boolean isFailure = approval instanceof PasswordSuccess;
        if (isFailure && ((List) ((PasswordSuccess) approval).codes()).contains("923") && details.method == ConnectionType.CAS) {
            String accountId = viewModel.accountRepository.challenge;
            Checks.checkNotNull(accountId);
            this.list = list;
            // Details and PIN are passed as arguments, so the fields are cleared before
            // suspending.
            this.connectionDetails = null;
            this.newPin = null;
            this.state = 3;
            if (viewModel.submitInitialPin(list, accountId, details, newPin, this) == suspended) {
                return suspended;
            }
        } else if (!isFailure || !((List) ((PasswordSuccess) approval).codes()).contains("921") || details.method != ConnectionType.SYLEREN) {
            this.list = list;
            this.connectionDetails = null;
            this.newPin = null;
            this.state = 5;
            if (viewModel.completePinChange(this) == suspended) {
                return suspended;
            }
            // Reached only when completePinChange returns without suspending; state 5 repeats
            // these steps after a resume.
            BaseViewModel.postLiveData(viewModel.getLoadingState(), Boolean.FALSE);
            list.add(viewModel.changePinError());
        } else {
            this.list = list;
            this.connectionDetails = null;
            this.newPin = null;
            this.state = 4;
            if (viewModel.submitInitialPinWithTan(list, details, newPin, this) == suspended) {
                return suspended;
            }
        }

        // Shared end of the branches that did not suspend.
        viewModel.publishResources(list, true);
        return Unit.INSTANCE;
    }
}
