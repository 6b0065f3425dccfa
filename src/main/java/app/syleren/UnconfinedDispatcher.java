/*
 * A single shared INSTANCE whose dispatch throws every time, so any path that calls it fails at
 * once instead of running the runnable. Its text form is the dispatcher name that the exception
 * message also uses.
 */
package app.syleren;

/**
 * The dispatcher that needs no dispatch: work resumes in the thread that resumed it
 * (CoroutineDispatcherBase.isDispatchNeeded is false for it). It never dispatches.
 */
public final class UnconfinedDispatcher extends CoroutineDispatcherBase {
    public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();

    @Override
    public final void dispatch(OperatorChain coroutineContext, Runnable runnable) {
        throw new UnsupportedOperationException("Dispatchers.Unconfined.dispatch function can only be used by the yield function.");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Unconfined";
    }
}
