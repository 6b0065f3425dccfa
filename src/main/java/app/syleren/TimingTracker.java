/*
 * Tracks elapsed times in microseconds. start stamps a start time, close measures from it, and
 * addSample folds each duration into a running count, minimum and maximum. Every 50th sample calls
 * Handler2.report. The statistics reset after 500 samples, or when a second or more has passed
 * since the previous sample.
 */
package app.syleren;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class TimingTracker implements Closeable {
    public static final HashMap registry;
    public int sampleCount;
    public long lastSampleTime;
    /**
     * Sentinel limits chosen so that a first sample within int range replaces both: the maximum
     * starts at the smallest int and the minimum at the largest.
     */
    public long maxValue = -2147483648L;
    public long minValue = 2147483647L;
    public long startTime;

    static {
        registry = new HashMap();
    }

    public TimingTracker(String counterName) {
    }

    public void start() {
        startTime = SystemClock.elapsedRealtimeNanos() / 1000L;
    }

    @Override
    public void close() {
        // A start time of 0 means start has not been called since the last reset. addSample can
        // clear startTime, so each close needs its own preceding start.
        long start = startTime;
        if (start == 0L) {
            throw new IllegalStateException(StringTable.lookup.get(1626));
        }
        recordElapsed(start);
    }

    public void recordElapsed(long startMicros) {
        addSample(SystemClock.elapsedRealtimeNanos() / 1000L - startMicros);
    }

    public void addSample(long elapsed) {
        long currentTime = SystemClock.elapsedRealtimeNanos() / 1000L;

        // Start over when the previous sample is more than a second old
        if (lastSampleTime != 0L && currentTime - lastSampleTime >= 1000000L) {
            sampleCount = 0;
            startTime = 0L;
            minValue = 2147483647L;
            maxValue = -2147483648L;
        }

        lastSampleTime = currentTime;
        sampleCount++;
        minValue = Math.min(minValue, elapsed);
        maxValue = Math.max(maxValue, elapsed);

        // For example, the 50th, 100th and 500th samples each call Handler2.report; at the 500th
        // the counters are also reset just below.
        if (sampleCount % 50 == 0) {
            Locale locale = Locale.US;
            Handler2.report();
        }

        if (sampleCount % 500 == 0) {
            sampleCount = 0;
            startTime = 0L;
            minValue = 2147483647L;
            maxValue = -2147483648L;
        }
    }
}
