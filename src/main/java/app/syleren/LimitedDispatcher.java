/*
 * Caps how many WorkerTasks run at once on the delegate by counting taken slots in
 * runningWorkers$volatile. dispatch always enqueues first, then claims a slot if one is free and
 * sends a worker to the delegate. nextTask hands queued tasks to running workers and gives a slot
 * back only when it finds the queue empty. lock guards each check-then-change of the count, while
 * plain reads of the count happen without it.
 */
package app.syleren;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Runs at most parallelism tasks at once on the delegate. Timeouts and delays go to the delegate
 * if it is a DelayScheduler, otherwise to FallbackScheduler.
 */
public final class LimitedDispatcher extends CoroutineDispatcherBase implements DelayScheduler {
    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class,
            strings.StringLookup.lookup(1922));
    // Accessed by name through RUNNING_WORKERS_UPDATER.
    private volatile int runningWorkers$volatile;
    public final CoroutineDispatcherBase delegate;
    public final int parallelism;
    public final DelayScheduler fallbackDispatcher;
    public final LockFreeQueue queue;
    public final Object lock;

    public LimitedDispatcher(MainThreadDispatcher dispatcher, int parallelism) {
        delegate = dispatcher;
        this.parallelism = parallelism;
        DelayScheduler scheduler;
        if ((Object) dispatcher instanceof DelayScheduler) {
            scheduler = (DelayScheduler) (Object) dispatcher;
        } else {
            scheduler = null;
        }
        fallbackDispatcher = scheduler == null ? FallbackScheduler.INSTANCE : scheduler;
        queue = new LockFreeQueue();
        lock = new Object();
    }

    @Override
    public final Disposable schedule(long timeMillis, Runnable runnable, OperatorChain context) {
        return fallbackDispatcher.schedule(timeMillis, runnable, context);
    }

    @Override
    public final void dispatch(OperatorChain context, Runnable runnable) {
        queue.addLast(runnable);
        AtomicIntegerFieldUpdater updater = RUNNING_WORKERS_UPDATER;
        // The unlocked read is a fast path. The locked recheck stops two threads from both taking
        // the last slot, for example with parallelism 2 and one worker already running.
        if (updater.get(this) < parallelism) {
            synchronized (lock) {
                if (updater.get(this) >= parallelism) {
                    return;
                }
                updater.incrementAndGet(this);
            }
            // If another worker drained the queue in the meantime, nextTask returns null and has
            // already released the slot taken above.
            Runnable task = nextTask();
            if (task != null) {
                WorkerTask worker = new WorkerTask(this, task);
                delegate.dispatch(this, worker);
            }
        }
    }

    /** Takes the next queued task, or releases this worker's slot and returns null when the queue is empty. */
    public final Runnable nextTask() {
        while (true) {
            Runnable runnable = (Runnable) queue.removeFirstOrNull();
            if (runnable != null) {
                return runnable;
            }
            synchronized (lock) {
                AtomicIntegerFieldUpdater updater = RUNNING_WORKERS_UPDATER;
                updater.decrementAndGet(this);
                // Rechecking after the decrement catches a task enqueued after the empty poll,
                // whose dispatch may have seen no free slot. In that case the slot is taken again
                // and the loop polls again.
                if (queue.size() == 0) {
                    return null;
                }
                updater.incrementAndGet(this);
            }
        }
    }

    @Override
    public final void remove(long timeMillis, PendingTask continuation) {
        fallbackDispatcher.remove(timeMillis, continuation);
    }
}
