/*
 * Reports the current time in milliseconds from a clock chosen once at construction.
 */
package app.syleren;

import android.os.SystemClock;

/**
 * Clock type 0 reads SystemClock.elapsedRealtime(); any other type
 * reads System.currentTimeMillis().
 */
public final class SystemTimeSource implements TimeSource {
    public final int clockType;

    public SystemTimeSource(int clockType) {
        this.clockType = clockType;
    }

    public final long now() {
        switch (clockType) {
            case 0:
                // elapsedRealtime counts from boot, including deep sleep, and does not follow
                // wall-clock changes.
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}
