package app.syleren;

/*
 * Stand-in: kotlinx.coroutines internal role (SchedulerCoroutineDispatcher, the dispatcher over the
 * shared worker pool) of MainThreadDispatcher that nothing in the app builds or calls; here so that
 * MainThreadDispatcher compiles.
 */
public final class TaskScheduler {
    public final WorkerPool executor = new WorkerPool();
}
