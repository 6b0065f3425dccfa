/*
 * Suspendable chain that finishes a PIN change once a password result is known. It sends an order
 * inquiry, then a TAN status check, each through the view model's pin service with the
 * connection's bank code and the password value, and then completes the PIN change. Any check
 * whose result is not a PasswordSuccess adds a change-PIN error to the shared errors list and
 * stops. On success it posts false to the loading state and navigates to activation success; label
 * holds the resume point across suspensions.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class OnSuccessCallback extends SuspendLambdaBase implements ActionCallback {
    public final List errors;
    public int label;
    public final ApprovalResult passwordResult;
    public final ConnectionDetails connection;
    public final ChangeInitialPinViewModel viewModel;

    public OnSuccessCallback(
            final ChangeInitialPinViewModel viewModel,
            final ConnectionDetails connection,
            final ApprovalResult passwordResult,
            final List errors,
            final Continuation completion) {
        super(1, completion);
        this.viewModel = viewModel;
        this.connection = connection;
        this.passwordResult = passwordResult;
        this.errors = errors;
    }

    @Override
    public final Object invoke(final Object o) {
        return new OnSuccessCallback(this.viewModel, this.connection, this.passwordResult, this.errors, (Continuation) o).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        secondCheck: {
            switch (this.label) {
                case 0: {
                    ResultUtil.throwOnFailure(o);
                    final TanGateway gateway = this.viewModel.pinService;
                    final String connectionId = this.connection.bankCode;
                    // passwordResult must be a PasswordSuccess, or this cast throws
                    // ClassCastException; the same cast is repeated before the second call.
                    final String s = (String) ((PasswordSuccess) this.passwordResult).getValue();
                    this.label = 1;
                    if ((o = gateway.extOrderInquiry(connectionId, s, this)) == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                    // Breaking out of the switch, either directly from state 0 or on resuming at
                    // state 1, leads to the check on the inquiry result.
                    break;
                }
                case 1: {
                    ResultUtil.throwOnFailure(o);
                    break;
                }
                case 2: {
                    ResultUtil.throwOnFailure(o);
                    // Resuming at state 2 skips the inquiry check and goes straight to the check
                    // on the TAN status result.
                    break secondCheck;
                }
                case 3: {
                    ResultUtil.throwOnFailure(o);
                    // Resuming at state 3 means completePinChange suspended. Its result is only
                    // checked for failure, and the same closing steps as the non-suspending path
                    // then run.
                    BaseViewModel.postLiveData(this.viewModel.loadingState, Boolean.FALSE);
                    this.viewModel.navigateToActivationSuccess();
                    return Unit.INSTANCE;
                }
                default: {
                    throw new IllegalStateException(app.guard.N.a(539));
                }
            }
            if (!((ApprovalResult) o instanceof PasswordSuccess)) {
                this.errors.add(ChangeInitialPinViewModel.changePinError());
                return Unit.INSTANCE;
            }
            final TanGateway gateway2 = this.viewModel.pinService;
            final String connectionId2 = this.connection.bankCode;
            final String s2 = (String) ((PasswordSuccess) this.passwordResult).getValue();
            this.label = 2;
            if ((o = gateway2.checkTanStatus(connectionId2, s2, this)) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        // Only after both checks pass is the PIN change completed; a failing result returns Unit
        // with one more error in the list.
        if (!((ApprovalResult) o instanceof PasswordSuccess)) {
            this.errors.add(ChangeInitialPinViewModel.changePinError());
            return Unit.INSTANCE;
        }
        this.label = 3;
        // When completePinChange returns without suspending, its return value is not inspected and
        // the closing steps below run at once.
        if (this.viewModel.completePinChange(this) == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED;
        }
        BaseViewModel.postLiveData(this.viewModel.loadingState, Boolean.FALSE);
        this.viewModel.navigateToActivationSuccess();
        return Unit.INSTANCE;
    }
}
