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
}
