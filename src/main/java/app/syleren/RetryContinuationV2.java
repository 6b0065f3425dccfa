/*
 * Continuation for submitAlias: on resume it stores the result, sets the top bit of label and
 * calls submitAlias again with ten nulls and itself.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class RetryContinuationV2 extends ContinuationBase {
    public Object result;
    public int label;
    public CasClient source;
    public final CasClient owner;

    public RetryContinuationV2(CasClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return owner.submitAlias(null, null, null, null, null, null, null, null, null, null, this);
    }
}
