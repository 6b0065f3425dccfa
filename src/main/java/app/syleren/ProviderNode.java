/*
 * Builds one of three objects of the Android transport runtime, chosen by kind, from five stored
 * dependency slots. getValue and create do the same work, so one node serves as both a value
 * provider and a factory; each call goes to the factory's newInstance again, and the node keeps no
 * result. Most slots are resolved through CachedProvider.get; clock slots go through
 * TimeSources.clockOf and, for kind 0, the uploader slot through its own create. The slots are
 * untyped Objects, so a wrong object in a slot only shows up as a ClassCastException when getValue
 * runs.
 */
package app.syleren;

import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

/**
 * A provider of the event pipeline's graph with five inputs. Kind 2 makes the event store (wall
 * and uptime clock, store limits, schema helper, package name); kind 1 the scheduler that hands
 * events to the store and the uploads (executor, backends, work scheduler, store, guard); kind 0
 * the transport runtime itself (wall and uptime clock, scheduler, uploader, initializer).
 */
public final class ProviderNode implements ValueProvider, InstanceFactory {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * 0 selects the runtime and 1 the scheduler; every other value, 2 included, falls to the event
     * store.
     */
    public final int kind;

    public ProviderNode(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        // For each kind the slots must follow the factory's parameter order; swapping first and
        // second, for example, would swap the wall and uptime clocks.
        switch (this.kind) {
            case 0:
                // The uploader slot is the uploader's factory (ServiceFactory), which makes it
                // with create().
                return TransportRuntime_Factory.newInstance(TimeSources.clockOf(this.first), TimeSources.clockOf(this.second), (Scheduler) CachedProvider.get(this.third), (Uploader) ((InstanceFactory) this.fourth).create(), (WorkInitializer) CachedProvider.get(this.fifth));
            case 1:
                // All five slots are resolved before the scheduler is made, so a failing provider
                // stops construction at this point.
                return DefaultScheduler_Factory.newInstance((Executor) CachedProvider.get(this.first), (BackendRegistry) CachedProvider.get(this.second), (WorkScheduler) CachedProvider.get(this.third), (EventStore) CachedProvider.get(this.fourth), (SynchronizationGuard) CachedProvider.get(this.fifth));
            default:
                // The package name is asked only when the store needs it.
                Object packageName = this.fifth;
                // Unlike the other kinds, the third and fourth slots pass through uncast, and the
                // supplier resolves the package slot again on every call.
                return SQLiteEventStore_Factory.newInstance(TimeSources.clockOf(this.first), TimeSources.clockOf(this.second), CachedProvider.get(this.third), CachedProvider.get(this.fourth), () -> (String) CachedProvider.get(packageName));
        }
    }

    @Override
    public Object create() {
        // Delegates, so both interfaces yield the same kind of freshly built object.
        return getValue();
    }
}
