/*
 * Coroutine body run after a biometric prompt succeeds. It uses the prompt's Cipher to turn the
 * view model's stored session data into key bytes, optionally checks them through performSync,
 * then unlocks with them through the AuthGateway and reports the outcome to the view model.
 * stateLabel records where to resume: 0 is a fresh start, 1 follows performSync and 2 follows
 * unlockWithKey. decryptedBytes keeps the key bytes across the first suspension only.
 */
package app.syleren;

import androidx.biometric.BiometricPrompt;

import javax.crypto.Cipher;

import app.syleren.StringTable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class CipherPayloadContinuation extends SuspendLambdaBase implements CoroutineFunction {
    public byte[] decryptedBytes;
    public int stateLabel;
    public final boolean saveResult;
    public final AccountViewModel2 connection;
    public final BiometricPrompt.AuthenticationResult session;

    public CipherPayloadContinuation(BiometricPrompt.AuthenticationResult authResult, AccountViewModel2 cryptoViewModel, boolean saveResult, Continuation continuation) {
        super(2, continuation);
        this.session = authResult;
        this.connection = cryptoViewModel;
        this.saveResult = saveResult;
    }

    @Override
    public final Object combine(Object coroutineScope, Object continuation) {
        // Builds a fresh copy with stateLabel 0 and starts it with Unit as the initial result.
        return ((CipherPayloadContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CipherPayloadContinuation(this.session, this.connection, this.saveResult, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.stateLabel;
        Unit unit = Unit.INSTANCE;
        AccountViewModel2 viewModel = this.connection;
        boolean save = this.saveResult;
        boolean handled = true;
        unlockRequested:
        {
            byte[] bArr;
            syncChecked:
            {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // Any label other than 0, 1 or 2 is not a resume point of this state
                            // machine.
                            throw new IllegalStateException(StringTable.get(1709));
                        }
                        ResultUtil.throwOnFailure(obj);
                        break unlockRequested;
                    }
                    bArr = this.decryptedBytes;
                    ResultUtil.throwOnFailure(obj);
                } else {
                    ResultUtil.throwOnFailure(obj);
                    BiometricPrompt.CryptoObject cryptoObject = this.session.getCryptoObject();
                    // Without a cipher from the prompt no key can be derived, so the session is
                    // cleared and the coroutine ends.
                    if (cryptoObject == null || cryptoObject.getCipher() == null) {
                        viewModel.clearSession();
                        return unit;
                    }
                    LoginAttempts cipherSession = viewModel.session;
                    Checks.checkNotNull(cryptoObject);
                    Cipher cipher = cryptoObject.getCipher();
                    Checks.checkNotNull(cipher);
                    bArr = cipherSession.transform(cipher);
                    // When isEnabled is false the sync step is skipped and control goes straight
                    // to the unlock step.
                    if (!viewModel.isEnabled) {
                        handled = false;
                        break syncChecked;
                    }
                    Checks.checkNotNull(bArr);
                    // performSync gets a separate array, so bArr remains as produced for the
                    // unlock step.
                    byte[] key = (byte[]) bArr.clone();
                    this.decryptedBytes = bArr;
                    this.stateLabel = 1;
                    obj = viewModel.performSync(null, key, this);
                    // Returning the suspension marker ends this call; the next invokeSuspend
                    // resumes at label 1 with performSync's result in obj.
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ApprovalResult approvalResult = (ApprovalResult) obj;
                // Only an ErrorResult from the sync stops the flow here; any other result carries
                // on to unlocking.
                if (approvalResult instanceof ErrorResult) {
                    viewModel.handleResult(approvalResult, false);
                } else {
                    handled = false;
                }
            }
            if (handled) {
                return unit;
            }
            // On the sync path bArr was already checked non-null, so null reaches here only when
            // sync was skipped.
            if (bArr == null) {
                viewModel.clearSession();
                return unit;
            }
            if (save) {
                // Only when saving was requested, a separate copy of the key bytes is stored on
                // the network object.
                viewModel.network.keyB = (byte[]) bArr.clone();
            }
            AuthGateway gateway = viewModel.api;
            // Cleared before the second suspension because resuming at label 2 no longer reads the
            // bytes.
            this.decryptedBytes = null;
            this.stateLabel = 2;
            obj = gateway.unlockWithKey(bArr, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ApprovalResult approvalResult3 = (ApprovalResult) obj;
        if (approvalResult3 instanceof PasswordSuccess) {
            BaseViewModel.postLiveData(viewModel.statusEvent, unit);
            viewModel.tracker.record(0);
            viewModel.session.clear();
            viewModel.onAuthStateChanged(save);
        } else {
            // When saving was requested, a failed unlock also calls network.wipe() before the
            // result is handled.
            if (save) {
                viewModel.network.wipe();
            }
            viewModel.handleResult(approvalResult3, false);
        }
        return unit;
    }
}
