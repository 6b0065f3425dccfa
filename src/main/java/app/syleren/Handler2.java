/*
 * Serves both as a value provider and as a factory: create just returns getValue, which asks the
 * transport runtime's EventStoreModule for its store config on every call.
 */
package app.syleren;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;

/**
 * Provides the event store's configuration (size, age and batch limits) as the transport runtime
 * sets them.
 */
public final class Handler2 implements ValueProvider, InstanceFactory {
    @Override
    public Object getValue() {
        return EventStoreModule_StoreConfigFactory.storeConfig();
    }

    @Override
    public Object create() {
        return getValue();
    }

    /** TimingTracker's every-50-samples report: its log line was stripped from the build, so nothing is left to do. */
    public static void report() {
    }
}
