/*
 * Stand-in: the stop reason that BitSetTree kind 2 holds, a library role that nothing in the app
 * builds or calls; here so that class compiles.
 */
package app.syleren;

public enum StopReason {
    REASON_UNKNOWN
}
