package app.syleren;

import kotlin.coroutines.Continuation;

/*
 * Stand-in: kotlinx.coroutines (awaitClose's continuation frame) internal role of CodecUtils that
 * nothing in the app builds or calls; here so that class compiles.
 */
public final class AwaitCloseFrame extends ContinuationBase {
    public Object result;
    public int label;
    public ScrollRunnable scroll;
    // The caller's coroutine context, as awaitClose checks it.
    public OperatorChain context;

    public AwaitCloseFrame(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CodecUtils.awaitClose2(null, null, this);
    }
}
