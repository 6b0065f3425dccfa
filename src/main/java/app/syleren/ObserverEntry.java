/*
 * Pairs a camera-state observer with the executor its callbacks must run on, and forwards the open
 * or closed state through that executor.
 */
package app.syleren;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One observer of a camera's state with the executor it wants the state on. Once inactive (replaced by a
 * newer entry of the same observer) it delivers nothing more, even what was already on its way.
 */
public final class ObserverEntry {
    public final Executor executor;
    public final PreviewPointFactory observer;
    /**
     * Atomic, so a change made on one thread is seen by tasks already queued on the executor's
     * thread.
     */
    public final AtomicBoolean active = new AtomicBoolean(true);

    public ObserverEntry(Executor executor, PreviewPointFactory observer) {
        Checks.checkNotNullParameter(executor, "executor");
        Checks.checkNotNullParameter(observer, "observer");
        this.executor = executor;
        this.observer = observer;
    }

    public final void deliver(Boolean open) {
        this.executor.execute(() -> {
            // The flag is checked when the task runs, not when it is queued. A null open throws
            // only at that point, on the executor.
            if (this.active.get()) {
                this.observer.onCameraState(open.booleanValue());
            }
        });
    }
}
