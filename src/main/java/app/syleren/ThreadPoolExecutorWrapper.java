/*
 * Executor with two modes. The no-argument constructor owns a fixed pool of two threads made by
 * PoolThreadFactory and runs tasks directly on it. The other constructor wraps a given
 * ExecutorService and hands it each task wrapped in a SerialTaskRunnable.
 */
package app.syleren;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolExecutorWrapper implements Executor {
    /**
     * Slot for a shared instance; volatile makes a published reference visible to all threads.
     */
    public static volatile ThreadPoolExecutorWrapper sharedInstance;
    public final int kind;
    public final Executor delegate;

    public ThreadPoolExecutorWrapper() {
        kind = 0;
        delegate = Executors.newFixedThreadPool(2, new PoolThreadFactory(this));
    }

    public ThreadPoolExecutorWrapper(ExecutorService executorService) {
        kind = 1;
        delegate = executorService;
    }

    @Override
    public final void execute(Runnable runnable) {
        int kind = this.kind;
        Executor executor = delegate;
        switch (kind) {
            case 0: {
                ((ExecutorService) executor).execute(runnable);
                return;
            }
            default: {
                executor.execute(new SerialTaskRunnable(runnable, 0));
            }
        }
    }
}
