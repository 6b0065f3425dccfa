/*
 * Lifecycle observer that mirrors an owner's start and stop into the registry by activating and
 * deactivating the owner. On destroy it removes everything registered for that owner and
 * unregisters itself.
 */
package app.syleren;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Map;
import java.util.Set;

public final class LifecycleCleanup implements LifecycleObserver {
    public final LifecycleOwner lifecycleOwner;
    public final DataHolder registry;

    public LifecycleCleanup(LifecycleOwner lifecycleOwner, DataHolder registry) {
        this.lifecycleOwner = lifecycleOwner;
        this.registry = registry;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        DataHolder registry = this.registry;
        Object lock;
        lock = registry.first;
        // All removals run while holding the registry's lock object. When no observer is
        // registered for owner, nothing is changed.
        synchronized (lock) {
            LifecycleCleanup cleanup = registry.observerFor(owner);
            if (cleanup != null) {
                registry.deactivate(owner);
                for (CameraEntryKey key : (Set<CameraEntryKey>) ((Map) registry.third).get(cleanup)) {
                    ((Map) registry.second).remove(key);
                }
                ((Map) registry.third).remove(cleanup);
                // Unregistering stops further lifecycle callbacks to this observer once the owner
                // is destroyed.
                cleanup.lifecycleOwner.getLifecycle().removeObserver(cleanup);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        registry.activate(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        registry.deactivate(owner);
    }
}
