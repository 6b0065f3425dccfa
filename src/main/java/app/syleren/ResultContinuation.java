/*
 * Continuation for CasClient.queryActionHistory: on resume it saves the result, sets labelState's
 * sign bit and calls the method again with null arguments and itself, so it continues from its
 * saved state.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationBase {
    public Object resultValue;
    public final CasClient target;
    public int labelState;
    public CasClient unused;

    public ResultContinuation(CasClient casClient, Continuation continuation) {
        super(continuation);
        this.target = casClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.target.queryActionHistory(null, null, null, null, null, null, null, null, this);
    }
}
