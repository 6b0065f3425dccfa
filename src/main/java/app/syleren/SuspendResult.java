package app.syleren;

import kotlin.coroutines.Continuation;

public final class SuspendResult extends ContinuationBase {
    public Object result;
    public int labelBits;
    public CasClient spilledClient;
    public final CasClient casClient;

    public SuspendResult(CasClient casClient, Continuation completion) {
        super(completion);
        this.casClient = casClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the sign bit of labelBits, then re-enters activateSyleRen
        // with this continuation. All other arguments are null.
        this.labelBits |= Integer.MIN_VALUE;
        return this.casClient.activateSyleRen(null, null, null, null, null, null, this);
    }
}
