/*
 * Continuation for MultikanalGateway.extOrderInquiry: on resumption it stores the result in
 * pendingResult, sets the top bit of flags and calls extOrderInquiry again with null arguments and
 * itself.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationBase {
    public MultikanalGateway cachedTarget;
    public int flags;
    public Object pendingResult;
    public final MultikanalGateway target;

    public FlowContinuation(MultikanalGateway multikanalGateway, Continuation continuation) {
        super(continuation);
        this.target = multikanalGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.target.extOrderInquiry(null, null, null, this);
    }
}
