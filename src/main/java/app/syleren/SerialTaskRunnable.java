/*
 * Wraps a Runnable and runs it in one of four ways chosen by kind; the one-argument constructor
 * picks kind 1.
 */
package app.syleren;

import guard.StringLookup;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;

public final class SerialTaskRunnable
implements Runnable {
    public final int kind;
    public final Runnable task;

    public SerialTaskRunnable(Runnable runnable) {
        this.kind = 1;
        this.task = runnable;
    }

    public SerialTaskRunnable(Runnable runnable, int kind) {
        this.kind = kind;
        this.task = runnable;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Runnable runnable = this.task;
        // kind selects how the task is run: guarded, at default priority,
        // with a fresh queue, or queued behind the tasks already running on this thread
        switch (kind) {
            case 0: {
                try {
                    runnable.run();
                }
                catch (Exception exception) {
                    // Case 0 logs and swallows any Exception from the task, so the calling thread
                    // keeps running; an Error still propagates.
                    LogUtil.log(StringLookup.lookup(1644), "Background execution failure.", exception);
                }
                return;
            }
            case 1: {
                android.os.Process.setThreadPriority(0);
                runnable.run();
                return;
            }
            case 2: {
                // Case 2 installs a fresh empty deque before the task runs. The default case
                // depends on it, because it fails its null check when no deque has been set.
                TaskQueueHolder.QUEUE.set(new ArrayDeque<>());
                runnable.run();
                return;
            }
            default: {
                Deque deque = (Deque) TaskQueueHolder.QUEUE.get();
                Preconditions.checkNotNull(deque);
                deque.add(runnable);
                // Only the call that found the deque empty drains it. A nested call adds its task
                // and returns, and the outer loop runs that task after the current one, so tasks
                // run one at a time in arrival order. Example: if task A enqueues B, the size
                // becomes 2, so B waits and runs once A is removed.
                if (deque.size() <= 1) {
                    do {
                        runnable.run();
                        deque.removeFirst();
                        runnable = (Runnable) deque.peekFirst();
                    } while (runnable != null);
                }
                return;
            }
        }
    }
}
