/*
 * Provides one lazily made, process-wide executor with a single daemon thread, and schedule runs
 * callables on it as gms Tasks. getInstance creates the instance under lock on first use, so
 * concurrent first calls share one instance. Because the thread is a daemon, it does not keep the
 * process alive.
 */
package app.syleren;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The scanner runtime's task executor: one background thread per process, which the telemetry's
 * lookups (library version, SDK version) and sends run on, so that none of them blocks the caller.
 */
public final class TaskLoader {
    public static final Object lock = new Object();
    private static TaskLoader instance;

    public final ExecutorService executor;

    private TaskLoader() {
        this.executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "scanner-tasks");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static TaskLoader getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new TaskLoader();
            }
            return instance;
        }
    }

    /** Runs the callable on the executor; the task completes with its result or its exception. */
    public static Task schedule(Callable callable) {
        Checks.checkNotNullParameter(callable, "callable");
        // Tasks.call completes the returned task with the callable's return value or with the
        // exception it throws. Work runs one item at a time, in the order it was submitted.
        return Tasks.call(getInstance().executor, callable);
    }
}
