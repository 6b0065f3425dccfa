/*
 * Two-state suspend step. invoke starts a fresh frame that holds the derived key. The first step
 * hands the key to the unlocker, and the second returns the unlocker's result once it resumes this
 * frame.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * The unlock step that AuthGateway.executeUnlock runs for a password login or check: the database
 * key is unwrapped with the key derived from the app password and the database opened with it
 * (DatabaseProvider.unlockAndRewrap, not as a biometric unlock). A wrong password surfaces as the
 * StorageException that executeUnlock hands on.
 */
public final class CryptoEngineAction extends SuspendLambdaBase implements Function2 {
    public final AuthGateway gateway;
    /** The derived key of the call this instance runs; set by invoke before the first step. */
    public byte[] key;
    public int label;

    public CryptoEngineAction(AuthGateway gateway, Continuation continuation) {
        super(2, continuation);
        this.gateway = gateway;
    }

    /** Each call runs a fresh instance, so calls never share the key or the resume point. */
    @Override
    public final Object invoke(Object key, Object completion) {
        CryptoEngineAction action = new CryptoEngineAction(this.gateway, (Continuation) completion);
        action.key = (byte[]) key;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultUtil.throwOnFailure(result);
                byte[] derivedKey = this.key;
                // The key is not kept here: unlockAndRewrap wipes it on every path.
                this.key = null;
                // label moves to 1 before the call, so a later resume runs the second step and
                // does not call unlockAndRewrap again.
                this.label = 1;
                result = this.gateway.getUnlocker().unlocker.unlockAndRewrap(derivedKey, false, this);
                // If the unlocker suspended, the marker goes up to the caller and the result
                // arrives later through case 1.
                if (result == suspended) {
                    return suspended;
                }
                return result;
            }
            case 1:
                // A resumed failure is rethrown; a success is returned as the step's result.
                ResultUtil.throwOnFailure(result);
                return result;
            default:
                // Only labels 0 and 1 are ever set, so this is reached when the frame is resumed
                // before invoke ran it.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
