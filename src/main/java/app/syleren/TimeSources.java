/*
 * Supplies the transport runtime's event clock through three interfaces. create builds the clock
 * through TimeModule_EventClockFactory, and getValue simply calls create. WALL is the single
 * instance, since the constructor is private.
 */
package app.syleren;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;

/**
 * The event pipeline's clocks. WALL makes the transport runtime's wall clock (the time events are
 * stamped with); the graph asks each clock slot with create().
 */
public final class TimeSources implements TimeSource, InstanceFactory, ValueProvider {
    public static final TimeSource WALL = new TimeSources();

    private TimeSources() {
    }

    /** The clock that a clock slot of the graph makes. */
    public static Clock clockOf(Object factory) {
        // Casts the factory to InstanceFactory and its product to Clock, so a factory of any other
        // type fails with a ClassCastException.
        return (Clock) ((InstanceFactory) factory).create();
    }

    @Override
    public Object create() {
        return TimeModule_EventClockFactory.eventClock();
    }

    @Override
    public Object getValue() {
        return create();
    }
}
