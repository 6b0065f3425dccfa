/*
 * Confirms the password as a resumable state machine: show progress, pass the view model's
 * encryption and signature keys to storeTanWithKey, dismiss progress, then act on the result.
 * Before each suspending call the next state is stored, and a COROUTINE_SUSPENDED return ends the
 * method so a later invokeSuspend resumes at that case. PasswordSuccess posts a navigation action,
 * and other results go to handleResult.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

import com.jaldavik.mobile.android.bwpushtan.R;

import app.syleren.StringTable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class ConfirmPasswordCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public final ConfirmPasswordViewModel fragment;
    /**
     * Kept in a field because locals do not survive the dismissProgress suspension.
     */
    public ApprovalResult result;
    /**
     * Resume point: 0 start, 1 after showProgress, 2 after storeTanWithKey, 3 after
     * dismissProgress.
     */
    public int state;

    public ConfirmPasswordCoroutine(ConfirmPasswordViewModel fragment, Continuation continuationWrapper) {
        super(2, continuationWrapper);
        this.fragment = fragment;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        // Runs a fresh instance from state 0.
        return ((ConfirmPasswordCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Continuation create(Object p0, Continuation continuationWrapper) {
        // Copies only the view model, so each new instance starts at state 0 with no result.
        return new ConfirmPasswordCoroutine(fragment, continuationWrapper);
    }

    @Override
    public final Object invokeSuspend(Object kotlinObj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        boolean passwordSuccess;
        ApprovalResult result;
        ConfirmPasswordViewModel fragment = this.fragment;
        progressDismissed:
        {
            resultReceived:
            {
                switch (state) {
                    case 0:
                        ResultUtil.throwOnFailure(kotlinObj);
                        // Set first so a suspended showProgress resumes in case 1, which takes the
                        // same path as an immediate return.
                        this.state = 1;
                        if (fragment.showProgress(R.string.pt_confirm_passwort_progress_text, this) == coroutineSingleton) {
                            return coroutineSingleton;
                        }
                        break;
                    case 1:
                        ResultUtil.throwOnFailure(kotlinObj);
                        break;
                    case 2:
                        ResultUtil.throwOnFailure(kotlinObj);
                        // Resumed after storeTanWithKey: kotlinObj now holds its result, so the
                        // store call is skipped.
                        break resultReceived;
                    case 3:
                        // Result restored from the field saved before dismissProgress.
                        result = this.result;
                        ResultUtil.throwOnFailure(kotlinObj);
                        break progressDismissed;
                    default:
                        throw new IllegalStateException(StringTable.lookup(1538));
                }

                AuthGateway authGateway = fragment.authGateway;
                CryptoKeys cryptoKeys = fragment.cryptoKeys;
                byte[] encKey = cryptoKeys.encKey;
                // Both keys must be non-null before the gateway call.
                Checks.checkNotNull(encKey);
                byte[] sigKey = cryptoKeys.sigKey;
                Checks.checkNotNull(sigKey);
                this.state = 2;
                kotlinObj = authGateway.storeTanWithKey(encKey, sigKey, this);
                if (kotlinObj == coroutineSingleton) {
                    return coroutineSingleton;
                }
            }
            result = (ApprovalResult) kotlinObj;
            this.result = result;
            this.state = 3;
            if (fragment.dismissProgress(this) == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        ApprovalResult gatewayResult = result;

        if (gatewayResult instanceof PasswordSuccess) {
            passwordSuccess = true;
        } else {
            passwordSuccess = false;
        }

        if (passwordSuccess) {
            MutableLiveData event = fragment.navigationEvent;
            ConfirmPasswordFragmentDirections.Companion.getClass();
            BaseViewModel.postLiveData(event, new NavigationAction(R.id.pt_action_confirm_password_fragment_to_password_success_fragment));
        } else {
            // Every result that is not a PasswordSuccess is handed back to the view model.
            fragment.handleResult(gatewayResult, false);
        }
        return Unit.INSTANCE;
    }
}
