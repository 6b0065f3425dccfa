/*
 * Coroutine body that runs on a biometric authentication result. It asks the context's
 * BiometricCipherProvider to check the result's cipher against the repository's sigKey. On success
 * it calls onUnlock and launches a BiometricProgressCoroutine on the view model scope with the IO
 * dispatcher. Otherwise it calls onFailure before posting to errorEvents. combine builds a fresh
 * copy through create and runs its body at once, and the body has no suspension point.
 */
package app.syleren;

import androidx.biometric.BiometricPrompt;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.ViewModelKt;
// Verifies the unlocked cipher against the stored key; on success the
// follow-up work is launched, otherwise an error event is posted.
public final class CipherUnlockCoroutine extends SuspendLambdaBase
        implements CoroutineFunction {
    public final BiometricPrompt.AuthenticationResult session;
    public final ViewModelState context;

    public CipherUnlockCoroutine(BiometricPrompt.AuthenticationResult session, ViewModelState context,
                          Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.context = context;
    }

    @Override
    public final Object combine(Object coroutineScope, Object continuation) {
        CipherUnlockCoroutine obj = (CipherUnlockCoroutine)create(
            (CoroutineScope)coroutineScope, (Continuation)continuation);
        Unit u = Unit.INSTANCE;
        // invokeSuspend does not suspend here, so its return value is discarded and Unit is
        // returned directly.
        obj.invokeSuspend(u);
        return u;
    }

    @Override
    public final Continuation create(Object itemToSend, Continuation appId) {
        return new CipherUnlockCoroutine(this.session, this.context, appId);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object sentinel = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtil.throwOnFailure(o);
        BiometricPrompt.CryptoObject state = this.session.getCryptoObject();
        // A missing crypto object or cipher skips verification and falls through to the failure
        // path below.
        if (state != null && state.getCipher() != null) {
            BiometricCipherProvider u = this.context.session;
            Checks.checkNotNull(state);
            Cipher cipher = state.getCipher();
            Checks.checkNotNull(cipher);
            // The key that opens the database (storeTanWithKey's second key), as biometric login unlocks with it.
            byte[] key = this.context.repository.sigKey;
            Checks.checkNotNull(key);
            boolean verified = u.verify(cipher, key);
            if (verified) {
                this.context.session.onUnlock();
                CoroutineScope vm = ViewModelKt.getViewModelScope(this.context);
                BiometricProgressCoroutine r = new BiometricProgressCoroutine(
                    this.context, null);
                // The launched job is passed with the navigator to ClientInfo.dispatchCoroutine.
                // The body returns without waiting for the job.
                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(vm, this.context.ioDispatcher, r, 2),
                    this.context.navigator);
                return Unit.INSTANCE;
            }
        }
        // Reached both when no cipher is present and when verify returns false.
        this.context.session.onFailure();
        BaseViewModel.postLiveData(this.context.errorEvents, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
