/*
 * Resumes ExchangeClient.fetchResponse after a suspension. invokeSuspend keeps the resumed value
 * in result, ORs the sign bit into label while leaving its lower bits as they were, then calls
 * fetchResponse again with null and this object and returns its result.
 */
package app.syleren;

import java.security.UnrecoverableEntryException;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;
public final class FetchResponseContinuation extends ContinuationBase {
    public final ExchangeClient owner;

    public ExchangeClient function;
    public Object result;
    public int label;

    public FetchResponseContinuation(ExchangeClient exchangeClient, Continuation continuation) {
        super(continuation);
        this.owner = exchangeClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws UnrecoverableEntryException, InvalidArgumentException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchResponse(null, this);
    }
}
