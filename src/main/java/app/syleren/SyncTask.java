/*
 * Holds the nine dependencies of the sync service in public final fields, assigned in constructor
 * order with no checks and no logic of its own.
 */
package app.syleren;

import android.content.Context;

/**
 * The service that ComponentGraph's ServiceFactory (kind 1) builds from the context and eight
 * providers. Three of them are passed lazily, so they are resolved only when first used.
 */
public final class SyncTask {
    public final Context context;
    public final SyncRegistry registry;
    public final SyncStore store;
    public final LazyValue lazyFourth;
    public final CacheHolder executor;
    public final SyncGuard guard;
    public final SyncClock clock;
    public final LazyValue lazyEighth;
    public final LazyValue lazyNinth;

    /**
     * Arguments are positional and three share the LazyValue type, so swapping lazyFourth,
     * lazyEighth and lazyNinth in a call still compiles and assigns them to the wrong fields.
     */
    public SyncTask(Context context, SyncRegistry registry, SyncStore store, LazyValue lazyFourth, CacheHolder executor, SyncGuard guard, SyncClock clock, LazyValue lazyEighth, LazyValue lazyNinth) {
        this.context = context;
        this.registry = registry;
        this.store = store;
        this.lazyFourth = lazyFourth;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.lazyEighth = lazyEighth;
        this.lazyNinth = lazyNinth;
    }
}
