/*
 * Continuation holding the state of a suspended LookupRepository.lookup call. On resume it stores
 * the delivered value and re-enters lookup, passing itself as the continuation and null for the
 * other arguments.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class LookupContinuation extends ContinuationBase {

    public final LookupRepository repository;
    public ApprovalResult approval;
    /**
     * Value delivered on resume, stored before lookup is re-entered.
     */
    public Object resultValue;
    public Object value;
    public int labelBits;

    public LookupContinuation(final LookupRepository repository, final Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultValue = value;
        // marks the call as resumed
        this.labelBits |= Integer.MIN_VALUE;
        return LookupRepository.lookup(repository, null, null, this);
    }
}
