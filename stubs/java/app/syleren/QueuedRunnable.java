package app.syleren;

import java.util.concurrent.Executor;

/*
 * Stand-in: a task that SerialExecutor queues while another runs, with the executor it is to run on;
 * nothing in the app builds SerialExecutor; here so that it compiles.
 */
public final class QueuedRunnable {
    public final Executor executor;
    public final Runnable runnable;

    public QueuedRunnable(Executor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
