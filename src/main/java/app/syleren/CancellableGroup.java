/*
 * Keeps a list of callbacks under a lock: cancelAll marks the group cancelled, invokes every
 * registered callback in insertion order while holding the lock, then empties the list.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class CancellableGroup {
    public Executor executor;
    public boolean cancelled;
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList<>();

    public CancellableGroup(TaskScheduler taskScheduler, SwitchTask switchTask) {
    }

    public final void cancelAll() {
        synchronized (this.lock) {
            this.cancelled = true;
            for (kotlin.jvm.functions.Function0 producer : (ArrayList<kotlin.jvm.functions.Function0>) this.listeners) {
                producer.invoke();
            }
            // Clearing after the calls means a later cancelAll runs none of these callbacks again.
            this.listeners.clear();
        }
    }
}
