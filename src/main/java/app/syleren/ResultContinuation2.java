/*
 * Resumes a suspended AuthGateway.request call. It saves the result, sets the sign bit of label to
 * mark a resumption, and re-enters request with this continuation.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends ContinuationBase {
    public int label;
    public Object result;
    public final AuthGateway this$0;

    public ResultContinuation2(AuthGateway authGateway, Continuation continuation) {
        super(continuation);
        this.this$0 = authGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.request(null, null, this);
    }
}
