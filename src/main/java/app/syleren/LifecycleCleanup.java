package app.syleren;

import java.util.Map;
import java.util.Set;

/**
 * Lifecycle listener that keeps the registry's active owners and entries in step with one
 * lifecycle owner.
 */
public final class LifecycleCleanup implements LifecycleListener {
    public final LifecycleHost lifecycleOwner;
    public final DataHolder registry;

    public LifecycleCleanup(LifecycleHost lifecycleOwner, DataHolder registry) {
        this.lifecycleOwner = lifecycleOwner;
        this.registry = registry;
    }

    @OnEvent(LifecycleEventType.ON_DESTROY)
    public void onDestroy(LifecycleHost owner) {
        DataHolder registry = this.registry;
        Object lock;
        lock = registry.first;
        // Every change happens under the registry lock, so entry maps and listeners change
        // together.
        synchronized (lock) {
            LifecycleCleanup cleanup = registry.observerFor(owner);
            if (cleanup != null) {
                registry.deactivate(owner);
                // Drops each key registered for this owner's listener before removing the
                // listener's own entry.
                for (CameraEntryKey key : (Set<CameraEntryKey>) ((Map) registry.third).get(cleanup)) {
                    ((Map) registry.second).remove(key);
                }
                ((Map) registry.third).remove(cleanup);
                // Unregisters itself so no further events arrive after destruction.
                cleanup.lifecycleOwner.lifecycle().removeListener(cleanup);
            }
        }
    }

    @OnEvent(LifecycleEventType.ON_START)
    public void onStart(LifecycleHost owner) {
        registry.activate(owner);
    }

    @OnEvent(LifecycleEventType.ON_STOP)
    public void onStop(LifecycleHost owner) {
        registry.deactivate(owner);
    }
}
