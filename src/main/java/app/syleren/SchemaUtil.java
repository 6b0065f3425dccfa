package app.syleren;

import android.os.Looper;

/**
 * Small checks shared by unrelated parts of the app.
 */
public final class SchemaUtil {
    private SchemaUtil() {
    }

    /** Whether the caller runs on the app's main (UI) thread. */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
