// Stand-in: library internal role of ThreadPoolExecutorWrapper that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

/** Makes the threads of the wrapper's own pool. */
public final class PoolThreadFactory implements ThreadFactory {
    public final Executor owner;

    public PoolThreadFactory(Executor owner) {
        this.owner = owner;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
