/*
 * A one-step suspend lambda. Each invoke builds a fresh copy bound to the given continuation and
 * runs it. invokeSuspend calls machine.showProgress with the message resource, passes
 * COROUTINE_SUSPENDED up if that call suspends, and returns Unit once it has finished.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * The step the device authorization runs once the signing key is unlocked and before the request
 * goes out: it shows the state machine's progress with the text given to runStateMachine.
 */
public final class RetryAction extends SuspendLambdaBase implements Function1 {
    /**
     * State of the resumable body: 0 before the first run, 1 once showProgress has been called.
     * Any other value means resume arrived without invoke.
     */
    public int label;
    public final ConnectionStateMachine machine;
    public final int messageResId;

    public RetryAction(ConnectionStateMachine machine, int messageResId, Continuation continuation) {
        super(1, continuation);
        this.machine = machine;
        this.messageResId = messageResId;
    }

    @Override
    public final Object invoke(Object continuation) {
        return new RetryAction(this.machine, this.messageResId, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultUtil.throwOnFailure(result);
                // The label is set before the call, so a resume after showProgress suspends enters
                // case 1 and does not call showProgress a second time.
                this.label = 1;
                if (this.machine.showProgress(this.messageResId, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // On a resume after suspension, a failed result is rethrown here; otherwise the
                // lambda finishes with Unit.
                ResultUtil.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
