/*
 * An immutable triple for one priority. The two millisecond values are stored unchecked. The raw
 * flag set must not be null and is kept by reference, not copied.
 */
package app.syleren;

import java.util.Set;

/**
 * How uploads of one priority are scheduled: the base retry delay (ms), the longest delay an
 * event may wait (ms), and the conditions the job waits for.
 */
public final class ScheduleConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ScheduleConfigValue(long delta, long maxAllowedDelay, Set flags) {
        Checks.checkNotNullParameter(flags, "flags");
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
