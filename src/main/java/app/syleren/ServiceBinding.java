/*
 * Builds one of two pipeline objects on demand from four stored dependency holders, and kind picks
 * which one. Each holder is unwrapped at call time, not at construction, so the dependencies need
 * not exist when the binding is made. getValue and create run the same construction, so every call
 * goes through the factory again unless the caller keeps the result.
 */
package app.syleren;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

/**
 * The event pipeline's upload scheduling. Kind 0 makes the work scheduler (the system's job
 * scheduler: context, event store, schedule, uptime clock); kind 1 the initializer that schedules
 * the pending uploads again at start (executor, event store, work scheduler, guard).
 */
public final class ServiceBinding implements ValueProvider, InstanceFactory {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Any kind other than 0 falls to the initializer branch, so only 0 selects the work scheduler.
     */
    public final int kind;

    public ServiceBinding(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0:
                // The fourth holder is not unwrapped by CachedProvider.get like the other three;
                // TimeSources.clockOf turns it into a clock instead.
                return SchedulingModule_WorkSchedulerFactory.workScheduler((Context) CachedProvider.get(this.first), (EventStore) CachedProvider.get(this.second), (SchedulerConfig) CachedProvider.get(this.third), TimeSources.clockOf(this.fourth));
            default:
                return WorkInitializer_Factory.newInstance((Executor) CachedProvider.get(this.first), (EventStore) CachedProvider.get(this.second), (WorkScheduler) CachedProvider.get(this.third), (SynchronizationGuard) CachedProvider.get(this.fourth));
        }
    }

    @Override
    public Object create() {
        // This delegates to getValue, so both interfaces give the same construction.
        return getValue();
    }
}
