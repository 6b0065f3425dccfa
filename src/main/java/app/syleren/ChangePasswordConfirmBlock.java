/*
 * Runs the re-keying as a coroutine state machine. State 0 copies both keys and calls
 * verifyPassword, which either returns a result at once or returns the suspended marker. After a
 * suspension, the resume re-enters in state 1 with the result. Both paths meet at the shared end,
 * which posts the success navigation or shows the failure.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The re-keying of the password change: the database keys wrapped under the current password's
 * key (keyB) are wrapped under the new one (keyC). Success leads to the success screen; a
 * failure (the current key no longer opens them) is shown and the keys stay as they were.
 */
public final class ChangePasswordConfirmBlock extends SuspendLambdaBase implements CoroutineFunction {
    public final ChangePasswordConfirmViewModel viewModel;
    public int state;

    public ChangePasswordConfirmBlock(ChangePasswordConfirmViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // The launcher's entry point: create builds a fresh block, so every start begins in state
        // 0 and never reuses an old state.
        return ((ChangePasswordConfirmBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChangePasswordConfirmBlock(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineUtil.SUSPENDED;
        ChangePasswordConfirmViewModel vm = this.viewModel;
        Object result;
        switch (this.state) {
            case 0: {
                ResultUtil.throwOnFailure(obj);
                KeyMaterial keys = vm.keyMaterial;
                // Both keys are handed over as copies: the gateway may wipe what it is given, and
                // the activity wipes the originals when it finishes.
                byte[] newKey = keys.keyC == null ? null : keys.keyC.clone();
                byte[] currentKey = keys.keyB == null ? null : keys.keyB.clone();
                // Both keys must be set before confirm. A missing one throws here, while the state
                // is still 0 and before the gateway is called.
                Checks.checkNotNull(newKey);
                Checks.checkNotNull(currentKey);
                // The state is set before the call, so a resumption after suspending lands in case
                // 1.
                this.state = 1;
                result = vm.authGateway.verifyPassword(newKey, currentKey, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultUtil.throwOnFailure(obj);
                // On resume, obj is the gateway's answer; throwOnFailure above rethrows it if the
                // call failed.
                result = obj;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Any answer that is not PasswordSuccess must be an ApprovalResult, or the cast below
        // throws ClassCastException.
        if (result instanceof PasswordSuccess) {
            BaseViewModel.postLiveData(vm.confirmResult, new NavigationAction(R.id.pt_change_password_success));
        } else {
            vm.showFailure((ApprovalResult) result);
        }
        return Unit.INSTANCE;
    }
}
