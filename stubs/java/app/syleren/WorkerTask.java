package app.syleren;

/*
 * Stand-in: kotlinx.coroutines internal role (LimitedDispatcher.Worker) of LimitedDispatcher that nothing
 * in the app builds or calls; here so that LimitedDispatcher compiles. Runs its task, then the queued
 * ones, until the dispatcher's queue is empty (nextTask releases the worker's slot then).
 */
public final class WorkerTask implements Runnable {
    private final LimitedDispatcher dispatcher;
    private Runnable currentTask;

    public WorkerTask(LimitedDispatcher dispatcher, Runnable currentTask) {
        this.dispatcher = dispatcher;
        this.currentTask = currentTask;
    }

    @Override
    public void run() {
        // Never yields, unlike the coroutines worker, which redispatches itself after 16 tasks.
        while (this.currentTask != null) {
            this.currentTask.run();
            this.currentTask = this.dispatcher.nextTask();
        }
    }
}
