/*
 * Resumption frame for SuspendingHandler.handle: when resumed it keeps the result and calls handle
 * again, passing null and this frame.
 */
package sf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingHandler handler;

    public HandleContinuation(SuspendingHandler handler, Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit marks the frame as a resumed one for handle.
        label |= 0x80000000;
        return handler.handle(null, this);
    }
}
