/*
 * Keeps released objects in an array used as a stack: release pushes onto the top, and acquire
 * pops the most recently released object. The same class also acts as a ValueProvider when built
 * without slots, and then answers getValue only for kind 22.
 */
package app.syleren;

/**
 * A pool of reusable objects with a fixed upper size. Not thread safe; SynchronizedPool adds the
 * lock.
 */
public class ObjectPool implements ValueProvider {
    public final Object[] pool;
    /** Which owner the pool serves (0 for solver rows and variables, 1 for graph lists). */
    public final int kind;
    /**
     * Slots 0 to poolSize-1 hold objects; the remaining slots are null.
     */
    public int poolSize;

    public ObjectPool(int maxPoolSize, int kind) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
        this.kind = kind;
    }

    /**
     * A provider by kind instead of a pool (no slots): kind 22 is the event store's schema version
     * (Constants.DEFAULT_POOL, which the event pipeline's schema manager is built with).
     */
    public ObjectPool(int kind) {
        // With no slots, acquire always returns null and release always returns false.
        this.pool = new Object[0];
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        if (this.kind == 22) {
            return Integer.valueOf(com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory.schemaVersion());
        }
        throw new IllegalStateException("ObjectPool kind " + this.kind + " provides no value");
    }

    /** The most recently released object, or null when the pool is empty. */
    public Object acquire() {
        if (this.poolSize <= 0) {
            return null;
        }
        int last = this.poolSize - 1;
        Object instance = this.pool[last];
        // Clearing the slot means the pool keeps no reference to an object it has handed out.
        this.pool[last] = null;
        this.poolSize--;
        return instance;
    }

    /**
     * False when the pool is full, so the caller drops the object. Releasing an object twice would
     * hand it out twice, so that throws.
     */
    public boolean release(Object instance) {
        // The scan compares by identity and checks every stored object, so two equal but distinct
        // objects are both accepted.
        for (int i = 0; i < this.poolSize; i++) {
            if (this.pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (this.poolSize < this.pool.length) {
            this.pool[this.poolSize] = instance;
            this.poolSize++;
            return true;
        }
        return false;
    }
}
