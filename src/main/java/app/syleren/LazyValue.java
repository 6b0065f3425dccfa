/*
 * Uses double-checked locking: a volatile read serves the fast path, and the synchronized block
 * checks again before running the initializer. The initializer therefore runs at most once when it
 * returns normally. A private sentinel marks the empty state, so null can be a computed and kept
 * value.
 */
package app.syleren;

import java.io.Serializable;

import kotlin.Lazy;

/**
 * A value computed once, on first use, under a lock: threads that ask while it is being computed
 * wait for it and get the same value. The initializer is dropped once it has run.
 */
public final class LazyValue implements Lazy, Serializable {
    private static final Object UNINITIALIZED = new Object();

    private Supplier initializer;
    private volatile Object value = UNINITIALIZED;

    public LazyValue(Supplier initializer) {
        Checks.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = this.value;
        if (current != UNINITIALIZED) {
            return current;
        }
        synchronized (this) {
            current = this.value;
            if (current == UNINITIALIZED) {
                // If the initializer throws, value stays the sentinel and initializer is kept, so
                // the next getValue tries again.
                current = this.initializer.get();
                this.value = current;
                this.initializer = null;
            }
            return current;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        // Printing does not compute the value.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
