package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
/**
 * Decrypts the stored password with the cipher from biometric authentication and navigates on the
 * outcome.
 */
public final class PasswordCheckCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public final AuthResult cipherResult;
    public final BiometricPasswordViewModel viewModel;

    public PasswordCheckCoroutine(AuthResult authResult, BiometricPasswordViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.cipherResult = authResult;
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        PasswordCheckCoroutine coroutine = (PasswordCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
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
            CryptoResult cryptoResult = this.cipherResult.cryptoResult;
            Unit unit = Unit.INSTANCE;
            BiometricPasswordViewModel model = this.viewModel;
            // A missing crypto result or cipher goes straight to the error navigation.
            if (cryptoResult != null && cryptoResult.cipher != null) {
                CipherStore cipherStore = model.cipherSource;
                Checks.checkNotNull(cryptoResult);
                Cipher cipher = cryptoResult.cipher;
                Checks.checkNotNull(cipher);
                byte[] decrypted = cipherStore.decrypt(cipher);
                // A null decryption result also leads to the error navigation.
                if (decrypted != null) {
                    // The holder keeps its own copy of the decrypted bytes.
                    byte[] copy = (byte[]) decrypted.clone();
                    model.passwordHolder.value = copy;
                    // On success: store the password, reset the salt holder to 0, clear the cipher
                    // store, then move on to creating the new password.
                    model.saltHolder.setValue(0);
                    // The cipher store is cleared only on success; failures leave it untouched.
                    model.cipherSource.clear();
                    ConfigHolder.Companion.getClass();
                    NavigationAction action = new NavigationAction(R.id.pt_action_change_password_login_fragment_to_change_password_create_fragment);
                    BaseViewModel.emit(model.successNavigation, action);
                } else {
                    BaseViewModel.emit(model.errorNavigation, unit);
                }
            } else {
                BaseViewModel.emit(model.errorNavigation, unit);
            }
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
