package app.syleren;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/*
 * Stand-in: kotlinx.coroutines internal role (DefaultDelay, the delay of dispatchers that have none of
 * their own) of LimitedDispatcher that nothing in the app builds or calls; here so that LimitedDispatcher
 * compiles. Timed tasks run on one daemon thread.
 */
public final class FallbackScheduler implements DelayScheduler {
    public static final FallbackScheduler INSTANCE = new FallbackScheduler();

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FallbackScheduler");
        thread.setDaemon(true);
        return thread;
    });

    private FallbackScheduler() {
    }

    @Override
    public Disposable schedule(long delay, Runnable task, OperatorChain executor) {
        ScheduledFuture future = this.executor.schedule(task, delay, TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }

    @Override
    public void remove(long id, PendingTask task) {
        throw new UnsupportedOperationException();
    }
}
