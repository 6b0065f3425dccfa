package app.syleren;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * Stand-in: kotlinx.coroutines internal role (CoroutineScheduler, the shared worker pool) of
 * MainThreadDispatcher that nothing in the app builds or calls; here so that MainThreadDispatcher
 * compiles. Tasks run on a cached pool of daemon threads; the task's context is told when it has run.
 */
public final class WorkerPool {
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "WorkerPool");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Ignores tailDispatch and caps no threads, unlike the coroutines scheduler.
     */
    public void enqueue(Runnable block, TaskHandler context, boolean tailDispatch) {
        this.executor.execute(() -> {
            try {
                block.run();
            } finally {
                context.onTaskFinished();
            }
        });
    }
}
