/*
 * A Continuation in the empty coroutine context. When resumed, it clears state and stores the
 * result in value, leaving result and step as they are.
 */
package app.syleren;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
public final class SuspendContinuation3 implements Continuation {
    public Object result;
    public Continuation state;
    public Object value;
    public SuspendStep step;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        this.state = null;
        this.value = result;
    }
}
