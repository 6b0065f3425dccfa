package app.syleren;

import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;

/**
 * Kind 14: the upload schedule of the event pipeline (how long each priority may wait, with
 * which network and charging conditions), as the transport runtime sets it for the given clock.
 */
public final class KindedTask implements ValueProvider, InstanceFactory {
    public final int kind;
    public final Object clock;

    public KindedTask(int kind, Object clock) {
        this.kind = kind;
        this.clock = clock;
    }

    @Override
    public Object getValue() {
        return SchedulingConfigModule_ConfigFactory.config(TimeSources.clockOf(this.clock));
    }

    @Override
    public Object create() {
        return getValue();
    }
}
