/*
 * A coroutine job class. Its handleJobException passes an unhandled failure to
 * handleCoroutineException with the job's own context, then returns true to mark the failure as
 * handled.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * The job of a coroutine launched with no scope of its own to report to (the idle-timeout loop that
 * DispatchLambda starts): a failure that no parent takes goes to the context's exception handler,
 * as for any launched coroutine, instead of being lost.
 */
public final class ScopedCoroutine extends AbstractCoroutine<Unit> {
    public ScopedCoroutine(CoroutineContext parentContext, boolean active) {
        // The true is initParentJob, so the coroutine attaches to any Job in parentContext.
        // Passing active as false makes the coroutine start lazily.
        super(parentContext, true, active);
    }

    @Override
    protected final boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
