/*
 * Unlocks with a password inside a coroutine and reports the outcome to the owner's approval
 * state. The owner's auth gateway encodes the password characters and passes them to executeUnlock
 * with a fresh crypto action. The resulting ApprovalResult decides the outcome: a PasswordSuccess
 * posts true, and anything else goes to the owner's handleResult. Exceptions are swallowed, and
 * only a StorageException that reports itself fatal posts false.
 */
package app.syleren;

import guard.StringLookup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class ParseResponseCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    /**
     * Kept from construction through create, so every fresh instance unlocks with the same
     * characters.
     */
    public final char[] data;
    public final ResponseOwner owner;
    public int state;

    public ParseResponseCoroutine(ResponseOwner responseOwner, char[] cArr, Continuation continuation) {
        super(2, continuation);
        this.owner = responseOwner;
        this.data = cArr;
    }

    @Override // app.syleren.CoroutineFunction
    public final Object combine(Object obj, Object obj2) {
        return ((ParseResponseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.syleren.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation completion) {
        return new ParseResponseCoroutine(this.owner, this.data, completion);
    }

    @Override // app.syleren.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        ResponseOwner responseOwner = this.owner;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringLookup.get(2522));
            }
        } else {
            ResultUtil.throwOnFailure(obj);
        }
        try {
            if (i != 0) {
                ResultUtil.throwOnFailure(obj);
            } else {
                byte[] encodePassword = responseOwner.authGateway.encodePassword(this.data);
                AuthGateway authGateway = responseOwner.authGateway;
                // Set before the suspending call. On resume, state 1 skips encoding and unlocking
                // and only checks the delivered result for failure before reading it.
                this.state = 1;
                obj = authGateway.executeUnlock(encodePassword, new CryptoEngineAction(authGateway, null), this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            ApprovalResult approvalResult = (ApprovalResult) obj;
            if (approvalResult instanceof PasswordSuccess) {
                BaseViewModel.postLiveData(responseOwner.approvalState, Boolean.TRUE);
            } else {
                responseOwner.handleResult(approvalResult, false);
            }
        } catch (Exception e) {
            // Non-fatal storage errors and all other exceptions, including a failure delivered on
            // resume, leave the approval state unchanged, and the coroutine still completes with
            // Unit.
            if (e instanceof StorageException && ((StorageErrorInfo) (StorageException) e).isFatal()) {
                BaseViewModel.postLiveData(responseOwner.approvalState, Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
