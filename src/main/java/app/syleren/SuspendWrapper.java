/*
 * Coroutine continuation for CasClient.changeUserPassword. invokeSuspend stores the resumed
 * result, sets the sign bit of labelBits to mark the call as a resume, and re-enters
 * changeUserPassword with itself as the continuation.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends ContinuationBase {
    public Object lastResult;
    public int labelBits;
    public CasClient nextStep;
    public final CasClient client;

    public SuspendWrapper(CasClient casClient, Continuation continuation) {
        super(continuation);
        this.client = casClient;
    }

    @Override // app.syleren.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.client.changeUserPassword(null, null, null, null, null, null, null, this);
    }
}
