/*
 * Holds the state of one suspended call so it can resume: invokeSuspend stores the result, sets
 * the sign bit of label, and re-enters Ew0.t with this object.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends ContinuationBase {
    public MC holder;
    public Object result;
    public int label;
    public P30 scope;

    public CoroutineContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Ew0.t(null, this);
    }
}
