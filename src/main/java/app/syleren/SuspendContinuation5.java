package app.syleren;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationBase {
    public CredentialsViewModel2 cachedTarget;
    public int flags;
    public Object pendingResult;
    public final CredentialsViewModel2 target;

    public SuspendContinuation5(CredentialsViewModel2 credentialsViewModel2, Continuation continuation) {
        super(continuation);
        this.target = credentialsViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        this.flags |= Integer.MIN_VALUE;
        // Setting the high bit marks this call to emitFinishEvents as a resumption, with
        // pendingResult holding the delivered value.
        return this.target.emitFinishEvents(this);
    }
}
