/*
 * Holds one shared executor that runs each task synchronously on the caller's thread.
 */
package app.syleren;

import java.util.concurrent.Executor;

/**
 * Executors for short work that needs no thread of its own.
 */
public final class BackgroundExecutors {
    // Runs each task at once on the calling thread.
    private static final Executor DIRECT = Runnable::run;

    private BackgroundExecutors() {
    }

    public static Executor direct() {
        // Always the same instance; an exception thrown by a task reaches whoever called execute.
        return DIRECT;
    }
}
