/*
 * Lazy value computed on the first getValue call. Threads race with compare-and-set to replace the
 * UNINITIALIZED marker in X. Each racer may run the initializer, but only the first stored value
 * is kept and returned to all of them.
 */
package app.syleren;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;
public final class SafeLazy implements Lazy, Serializable {
    /**
     * The string names the volatile field that this updater swaps atomically.
     */
    public static final AtomicReferenceFieldUpdater<SafeLazy, Object> UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, StringTable.StringTable.lookup(0xa5b));
    // Looked up by name through UPDATER.
    public volatile Object X;
    public volatile Supplier initializer;

    @Override
    public final Object getValue() {
        Object v1 = this.X;
        Object v2 = DispatcherKey.UNINITIALIZED;
        if (v1 != v2) return v1;

        Supplier init = this.initializer;
        if (init != null) {
            Object newValue = init.get();
            // A failed swap while X still holds the marker is retried. Once another thread has
            // stored a value, that value is returned instead of this thread's result.
            while (!UPDATER.compareAndSet(this, v2, newValue)) {
                if (UPDATER.get(this) != v2) return this.X;
            }
            // The initializer is cleared only after a successful swap.
            this.initializer = null;
            return newValue;
        }
        return this.X;
    }

    @Override
    public final String toString() {
        Object obj = this.X;
        // Only calls getValue when a value is already stored, so toString never runs the
        // initializer.
        return obj != DispatcherKey.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public final boolean isInitialized() {
        return this.X != DispatcherKey.UNINITIALIZED;
    }
}
