/*
 * Runs after biometric authentication succeeds on the change-password login screen. It takes the
 * cipher from the authentication result and lets loginStateHolder transform its stored data with
 * it. On a non-null result the bytes are copied into keyMaterial.keyB, the failed-attempt counter
 * is set to zero, the stored state is cleared and a navigation event to the create-password screen
 * is emitted. A missing crypto object, a missing cipher or a null transform result emits
 * forgotPassword instead. combine builds a fresh instance through create and runs it, and the body
 * never suspends.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;

import androidx.biometric.BiometricPrompt;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class PasswordCheckCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public final BiometricPrompt.AuthenticationResult cipherResult;
    public final ChangePasswordLoginViewModel viewModel;

    public PasswordCheckCoroutine(BiometricPrompt.AuthenticationResult authResult, ChangePasswordLoginViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.cipherResult = authResult;
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        PasswordCheckCoroutine coroutine = (PasswordCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so Unit is returned without checking the invokeSuspend result.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PasswordCheckCoroutine(this.cipherResult, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtil.throwOnFailure(obj);
            BiometricPrompt.CryptoObject cryptoResult = this.cipherResult.getCryptoObject();
            Unit unit = Unit.INSTANCE;
            ChangePasswordLoginViewModel model = this.viewModel;
            if (cryptoResult != null && cryptoResult.getCipher() != null) {
                LoginAttempts cipherStore = model.loginStateHolder;
                Checks.checkNotNull(cryptoResult);
                Cipher cipher = cryptoResult.getCipher();
                Checks.checkNotNull(cipher);
                // A null result takes the same forgot-password path as a missing cipher.
                byte[] decrypted = cipherStore.transform(cipher);
                if (decrypted != null) {
                    // Cloning keeps keyB from sharing the array that transform returned.
                    byte[] copy = (byte[]) decrypted.clone();
                    model.keyMaterial.keyB = copy;
                    // The counter and stored login state are reset before the navigation event
                    // goes out, so the success path always leaves both cleared.
                    model.failedAttempts.set(0);
                    model.loginStateHolder.clear();
                                        NavigationAction action = new NavigationAction(R.id.pt_action_change_password_login_fragment_to_change_password_create_fragment);
                    BaseViewModel.emit(model.loginEvent, action);
                } else {
                    BaseViewModel.emit(model.forgotPassword, unit);
                }
            } else {
                BaseViewModel.emit(model.forgotPassword, unit);
            }
            return unit;
        } catch (Throwable thrown) {
            // Any throwable from the body, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
