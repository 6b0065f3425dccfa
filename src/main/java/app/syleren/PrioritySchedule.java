/*
 * The constructor rejects a null clock or map through Checks and keeps the map reference as given,
 * without copying it, so later changes the caller makes to that map show through here.
 */
package app.syleren;

import java.util.Map;

/**
 * The upload schedule of the event pipeline: its clock and one ScheduleConfigValue per event
 * priority.
 */
public final class PrioritySchedule {
    public final TimeSource clock;
    public final Map configs;

    public PrioritySchedule(TimeSource clock, Map configs) {
        Checks.checkNotNullParameter(clock, "clock");
        Checks.checkNotNullParameter(configs, "configs");
        this.clock = clock;
        this.configs = configs;
    }
}
