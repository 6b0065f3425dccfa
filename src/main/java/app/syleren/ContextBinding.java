/*
 * Builds one of two event-pipeline objects on demand from a context provider and two dependency
 * holders, and kind chooses which one. Each getValue call reads the context again and constructs a
 * new object, and create simply returns getValue, so the same binding serves both provider
 * interfaces.
 */
package app.syleren;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;

/**
 * A provider of the event pipeline's graph that needs the application context. Kind 0 makes the
 * backends' creation contexts (from the wall and the uptime clock), kind 1 the event database's
 * schema helper (from its name and version).
 */
public final class ContextBinding implements ValueProvider, InstanceFactory {
    public final CodedOutput contextFactory;
    public final Object first;
    public final Object second;
    public final int kind;

    public ContextBinding(CodedOutput contextFactory, Object first, Object second, int kind) {
        this.contextFactory = contextFactory;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        Context context = (Context) this.contextFactory.getValue();
        switch (this.kind) {
            case 0:
                // For kind 0, first and second are each turned into a clock and passed in that
                // order.
                return CreationContextFactory_Factory.newInstance(context, TimeSources.clockOf(this.first), TimeSources.clockOf(this.second));
            default:
                // Every kind other than 0 lands here; first must resolve to a String and second to
                // an Integer, or the casts throw ClassCastException.
                return SchemaManager_Factory.newInstance(context, (String) CachedProvider.get(this.first), (Integer) CachedProvider.get(this.second));
        }
    }

    @Override
    public Object create() {
        return getValue();
    }
}
