/*
 * Shared state of a ClosableRegistry: two insertion-ordered collections and a flag, changed under
 * lock, plus a helper that closes one item and turns checked failures into unchecked ones.
 */
package app.syleren;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The closeables a ClosableRegistry holds: by key and without one, guarded by lock. Once cleared,
 * the registry closes anything new at once instead of storing it.
 */
public final class CloseableStore {
    public final Object lock = new Object();
    public final Map keyedCloseables = new LinkedHashMap();
    public final Set unkeyedCloseables = new LinkedHashSet();
    /** Read without the lock by put, so it is volatile. */
    public volatile boolean isCleared;

    /** Closes closeable if there is one; a failing close is rethrown unchecked. */
    public static void closeSafely(AutoCloseable closeable) {
        // Null is a no-op, so callers can pass a missing entry straight in.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            // Runtime exceptions pass through unwrapped; only checked ones are wrapped, with the
            // original kept as the cause.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
