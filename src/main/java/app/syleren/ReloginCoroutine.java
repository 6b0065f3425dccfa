/*
 * A two-state coroutine body. On the first run it derives the key from the password and calls
 * storeTan; on resume it takes the gateway's result. In both cases the type of the result decides
 * between the view model's success path and its wrong-password count. label keeps the state
 * between the two runs. A copy made by create starts again at label 0 with the same owner and the
 * same password array.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * The password login of the relogin screen: the password is derived to the database key, which
 * reopens the database (AuthGateway.storeTan); a failure counts as a wrong password.
 */
public final class ReloginCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public int label;
    public final ReloginViewModel owner;
    public final char[] password;

    public ReloginCoroutine(ReloginViewModel owner, char[] password, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.password = password;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        return ((ReloginCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ReloginCoroutine(this.owner, this.password, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ReloginViewModel viewModel = this.owner;
        // label 0: first run; 1: resumed with the gateway's result
        if (this.label == 0) {
            ResultUtil.throwOnFailure(result);
            // encodePassword wipes the password chars; only the derived key is kept
            byte[] key = viewModel.api.encodePassword(this.password);
            this.label = 1;
            // label is set before the call, so a suspended call resumes into the label 1 branch
            // with the gateway's result.
            result = viewModel.api.storeTan(key, false, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultUtil.throwOnFailure(result);
        } else {
            // Only labels 0 and 1 are ever set, so any other value means the body was resumed in a
            // way it does not support.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Any result that is not PasswordSuccess counts as a wrong password and raises the counter
        // in onWrongPassword.
        if (result instanceof PasswordSuccess) {
            viewModel.onAuthStateChanged(false);
        } else {
            viewModel.onWrongPassword();
        }
        return Unit.INSTANCE;
    }
}
