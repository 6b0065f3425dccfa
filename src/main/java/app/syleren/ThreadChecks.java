/*
 * requireMainThread compares the current thread with the main Looper's thread and fails through
 * Require.checkState, with the given message, when they differ.
 */
package app.syleren;

import android.os.Looper;

/**
 * Checks for code that touches views or camera state kept on the main thread only.
 */
public final class ThreadChecks {

    private ThreadChecks() {
    }

    public static void requireMainThread() {
        Require.checkState(Looper.getMainLooper().getThread() == Thread.currentThread(), "Not in application's main thread");
    }
}
