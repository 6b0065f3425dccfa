/*
 * Supplies the current wall-clock time in epoch milliseconds under two interfaces; getTime
 * delegates to now, so both kinds of reader see the same clock.
 */
package app.syleren;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * The wall clock of the event pipeline: milliseconds since the epoch. The transport runtime reads
 * it as its Clock.
 */
public final class CacheHolder implements TimeSource, Clock {
    public final long now() {
        return System.currentTimeMillis();
    }

    @Override
    public long getTime() {
        return now();
    }
}
