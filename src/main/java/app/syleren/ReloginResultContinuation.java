/*
 * A two-state coroutine body run after the biometric prompt succeeded. On the first run it takes
 * the cipher from the result's crypto object, lets the view model's LoginAttempts turn it into the
 * key, and calls unlockWithKey. On resume it takes the gateway's answer. A PasswordSuccess goes to
 * onAuthStateChanged with the stored flag. Every other outcome goes to clearSession, which
 * switches the screen to the password mode.
 */
package app.syleren;

import androidx.biometric.BiometricPrompt;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * The biometric login of the relogin screen: the cipher the prompt unlocked decrypts the stored
 * key, which reopens the database (AuthGateway.unlockWithKey). changePassword goes on to the
 * password change after the login. Without a usable key the screen falls back to the password.
 */
public final class ReloginResultContinuation extends SuspendLambdaBase implements CoroutineFunction {
    public int label;
    public final BiometricPrompt.AuthenticationResult authResult;
    public final ReloginViewModel owner;
    public final boolean changePassword;

    public ReloginResultContinuation(BiometricPrompt.AuthenticationResult authResult, ReloginViewModel owner, boolean changePassword, Continuation continuation) {
        super(2, continuation);
        this.authResult = authResult;
        this.owner = owner;
        this.changePassword = changePassword;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        return ((ReloginResultContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ReloginResultContinuation(this.authResult, this.owner, this.changePassword, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ReloginViewModel viewModel = this.owner;
        if (this.label == 0) {
            ResultUtil.throwOnFailure(result);
            BiometricPrompt.CryptoObject cryptoObject = this.authResult.getCryptoObject();
            Cipher cipher = cryptoObject == null ? null : cryptoObject.getCipher();
            // A missing crypto object or cipher skips transform and leaves the key null.
            byte[] key = cipher == null ? null : viewModel.session.transform(cipher);
            if (key == null) {
                viewModel.clearSession();
                // Ends without suspending, without calling the gateway and without touching the
                // wrong-password count.
                return Unit.INSTANCE;
            }
            // Set before the call, so a suspended unlock resumes into the label 1 branch.
            this.label = 1;
            result = viewModel.api.unlockWithKey(key, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultUtil.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result instanceof PasswordSuccess) {
            viewModel.onAuthStateChanged(this.changePassword);
        } else {
            // A failed biometric unlock is not counted as a wrong password, unlike
            // ReloginCoroutine's failure; it only drops the biometric login.
            viewModel.clearSession();
        }
        return Unit.INSTANCE;
    }
}
