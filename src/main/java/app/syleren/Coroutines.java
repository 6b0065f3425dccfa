package app.syleren;

import kotlin.ExceptionsKt;

/** Helpers of the coroutine machinery. */
public final class Coroutines {

    private Coroutines() {
    }

    /** Keeps the exception that came second as suppressed by the first, unless they are the same. */
    public static void addSuppressedException(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }

    /**
     * The undispatched coroutine among continuation's callers, which now keeps the thread context
     * (oldValue) to restore at its completion; null when the caller chain has none.
     */
    public static UndispatchedMarker updateUndispatchedCompletion(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context, Object oldValue) {
        if (!(continuation instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame)) {
            return null;
        }
        kotlin.coroutines.jvm.internal.CoroutineStackFrame frame = ((kotlin.coroutines.jvm.internal.CoroutineStackFrame) continuation).getCallerFrame();
        while (frame != null) {
            if (frame instanceof UndispatchedMarker) {
                ((UndispatchedMarker) frame).saveThreadContext(context, oldValue);
                return (UndispatchedMarker) frame;
            }
            frame = frame.getCallerFrame();
        }
        return null;
    }
}
