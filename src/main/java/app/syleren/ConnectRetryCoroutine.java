/*
 * Runs a PIN unlock as a resumable coroutine: the PIN is encoded, a sync step runs first when the
 * view model is enabled, and then the gateway unlock runs. label records which suspension point to
 * resume from, and L$0 keeps the encoded bytes only across the sync suspension. A success posts a
 * status event, resets the tracker, clears the session and reports the auth state change; any
 * other result goes to handleResult. Fatal storage errors are counted, and reaching five attempts
 * wipes network state.
 */
package app.syleren;

import app.syleren.StringTable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class ConnectRetryCoroutine extends SuspendLambdaBase implements CoroutineFunction {

    public byte[] L$0;
    public int label;
    public final AccountViewModel2 owner;
    public final char[] pin;

    public ConnectRetryCoroutine(AccountViewModel2 owner, char[] pin, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.pin = pin;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        // Builds a fresh instance bound to the completion and starts it from label 0 with a Unit
        // result.
        return ((ConnectRetryCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ConnectRetryCoroutine(this.owner, this.pin, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A label other than 0, 1 or 2 means the machine was resumed in a state it never set, so
        // it throws.
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        AccountViewModel2 viewModel = this.owner;
        // label 0: first run, 1: resumed after the sync call, 2: resumed after the gateway call
        if (i == 0) {
            ResultUtil.throwOnFailure(result);
        } else if (i != 1 && i != 2) {
            throw new IllegalStateException(StringTable.get(1940));
        }
        try {
            if (i != 2) {
                byte[] bytes;
                boolean synced;
                if (i == 0) {
                    bytes = viewModel.api.encodePassword(this.pin);
                    synced = viewModel.isEnabled;
                    if (synced) {
                        // The bytes are saved before suspending so that a resume at label 1 can
                        // reload them, since locals do not survive suspension.
                        this.L$0 = bytes;
                        this.label = 1;
                        result = viewModel.performSync(bytes, null, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                } else {
                    bytes = this.L$0;
                    ResultUtil.throwOnFailure(result);
                    synced = true;
                }
                if (synced) {
                    // An ErrorResult from the sync ends the run here, so the gateway unlock is
                    // never called.
                    ApprovalResult syncResult = (ApprovalResult) result;
                    if (syncResult instanceof ErrorResult) {
                        viewModel.handleResult(syncResult, false);
                        return unit;
                    }
                }
                AuthGateway authGateway = viewModel.api;
                // Cleared before the second suspension because the bytes are passed straight to
                // the unlock call and are not needed on resume.
                this.L$0 = null;
                this.label = 2;
                authGateway.getClass();
                result = authGateway.executeUnlock(bytes, new CryptoEngineAction(authGateway, null), this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultUtil.throwOnFailure(result);
            }
            ApprovalResult approval = (ApprovalResult) result;
            if (approval instanceof PasswordSuccess) {
                BaseViewModel.postLiveData(viewModel.statusEvent, unit);
                viewModel.tracker.set(0);
                viewModel.session.clear();
                viewModel.onAuthStateChanged(false);
            } else {
                viewModel.handleResult(approval, false);
            }
        } catch (Exception exc) {
            // count failed attempts; the fifth one triggers the limit
            if ((exc instanceof StorageException) && ((StorageErrorInfo) ((StorageException) exc)).isFatal()) {
                // The stored count is incremented atomically and the new value is used: with 0
                // stored, attempt is 1.
                int attempt = viewModel.tracker.attempts.getAndIncrement() + 1;
                if (attempt >= 5) {
                    viewModel.network.wipe();
                    BaseViewModel.postLiveData(viewModel.retryEvent, unit);
                    return unit;
                }
                viewModel.tracker.set(attempt);
                // Attempts 1 and 3 fall through to errorEvent2, while 2 and 4 post progressEvent;
                // for example, a third failure posts errorEvent2 with 3.
                if (attempt != 1) {
                    if (attempt == 2) {
                        BaseViewModel.postLiveData(viewModel.progressEvent, Integer.valueOf(attempt));
                        return unit;
                    } else if (attempt != 3) {
                        if (attempt != 4) {
                            return unit;
                        }
                        BaseViewModel.postLiveData(viewModel.progressEvent, Integer.valueOf(attempt));
                        return unit;
                    }
                }
                BaseViewModel.postLiveData(viewModel.errorEvent2, Integer.valueOf(attempt));
            }
        }
        return unit;
    }
}
