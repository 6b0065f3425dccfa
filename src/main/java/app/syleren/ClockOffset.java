/*
 * Returns system time plus a mutable millisecond offset.
 */
package app.syleren;

public final class ClockOffset {
    public long offsetMillis;

    public final long getAdjustedTime() {
        return System.currentTimeMillis() + this.offsetMillis;
    }
}
