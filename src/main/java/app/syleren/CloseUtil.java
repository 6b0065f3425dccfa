package app.syleren;

import java.io.Closeable;

import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.DelayKt;

/** Closing a resource after use, and waiting in a coroutine. */
public final class CloseUtil {

    private CloseUtil() {
    }

    /**
     * Closes the resource at the end of a use block: when the block failed (cause not null), an
     * exception from close is added to cause as suppressed instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Suspends the coroutine (frame) for the given time without blocking its thread. */
    public static Object delay(long timeMillis, Continuation frame) {
        return DelayKt.delay(timeMillis, frame);
    }
}
