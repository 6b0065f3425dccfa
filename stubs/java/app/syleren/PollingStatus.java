/*
 * Stand-in: the status that the polling-interval timer (BitSetTree kind 0) asks, a library role that
 * nothing in the app builds or calls; here so that class compiles.
 */
package app.syleren;

public interface PollingStatus {
    /** Whether polling is running now. */
    boolean isActive();
}
