/*
 * Runs the biometric step of an approval as a coroutine. It shows a progress dialog, stores via
 * storeTanWithKey using the repository's encKey and sigKey arrays, finishes the progress, and then
 * either navigates to the password-success screen or hands the outcome to the view model's
 * handler. The state machine has four labels: 0 is the start, 1 follows showProgress, 2 follows
 * the store, and 3 follows finishProgress. Each resume jumps to its matching point through the
 * labeled blocks.
 */
package app.syleren;


import androidx.lifecycle.MutableLiveData;
import guard.StringLookup;
import com.jaldavik.mobile.android.bwpushtan.R;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class BiometricProgressCoroutine extends SuspendLambdaBase implements CoroutineFunction {

    public int label;
    public final ViewModelState viewModelState;
    /**
     * Keeps the store outcome across the finishProgress suspension so that the label 3 resume can
     * read it back.
     */
    public ApprovalResult approval;


    public BiometricProgressCoroutine(final ViewModelState viewModelState, final Continuation completion) {
        super(2, completion);
        this.viewModelState = viewModelState;
    }

    @Override
    public final Object combine(Object coroutineScope, Object continuation) {
        // Builds a fresh instance for the continuation and starts it at label 0; the scope
        // argument is not kept.
        return ((BiometricProgressCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BiometricProgressCoroutine(viewModelState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspendFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        final ViewModelState state = this.viewModelState;
        ApprovalResult approval;
        // Breaking out of tanStored lands on the code that records the store outcome; breaking out
        // of progressFinished skips straight to the final branch.
        progressFinished:
        {
            tanStored:
            {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw new IllegalStateException(StringLookup.get(2218));
                            }
                            approval = this.approval;
                            ResultUtil.throwOnFailure(result);
                            break progressFinished;
                        }
                        ResultUtil.throwOnFailure(result);
                        break tanStored;
                    }
                    // Resume after showProgress, which falls through to reading the keys and
                    // storing.
                    ResultUtil.throwOnFailure(result);
                } else {
                    ResultUtil.throwOnFailure(result);
                    this.label = 1;
                    if (state.showProgress(R.string.pt_biometric_progress_text, this) == suspendFlag) {
                        return suspendFlag;
                    }
                }
                final AuthGateway settings = state.settings;
                final CryptoKeys repository = state.repository;
                final byte[] primaryBytes = repository.encKey;
                // Both key arrays must already be loaded; a null one fails this check before the
                // store call is reached.
                Checks.checkNotNull(primaryBytes);
                final byte[] secondaryBytes = repository.sigKey;
                Checks.checkNotNull(secondaryBytes);
                this.label = 2;
                result = settings.storeTanWithKey(primaryBytes, secondaryBytes, this);
                if (result == suspendFlag) {
                    return suspendFlag;
                }
            }
            // On direct completion result is the store outcome; on a label 2 resume it is the
            // value the store call resumed with.
            approval = this.approval = (ApprovalResult) result;
            this.label = 3;
            if (state.finishProgress(this) == suspendFlag) {
                return suspendFlag;
            }
        }
        // PasswordSuccess leads straight to the success screen; every other outcome goes to
        // handleResult with false as its second argument.
        if (approval instanceof PasswordSuccess) {
            final MutableLiveData events = state.navigationEvents;
            BaseViewModel.emit(events, new NavigationAction(R.id.pt_action_biometric_fragment_to_password_success_fragment));
        } else {
            state.handleResult(approval, false);
        }
        return Unit.INSTANCE;
    }
}
