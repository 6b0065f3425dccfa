/*
 * Continuation for CasClient.sendWithRetry. invokeSuspend stores the result, sets the sign bit of
 * labelFlags to mark a resume, and calls sendWithRetry again with itself so that it continues from
 * its saved label.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationOwner extends ContinuationBase {
    public final CasClient stash;
    public Object lastResult;
    public int labelFlags;
    public PendingRequest pendingRequest;
    public CasClient savedClient;

    public SuspendContinuationOwner(CasClient client, Continuation completion) {
        super(completion);
        stash = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.labelFlags |= Integer.MIN_VALUE;
        CasClient client = this.stash;
        return client.sendWithRetry(null, this);
    }
}
