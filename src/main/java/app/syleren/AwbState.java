/*
 * Five auto-white-balance states, from UNKNOWN through LOCKED, in a fixed ordinal order.
 */
package app.syleren;

/**
 * Auto-white-balance state of a capture result. Declaration order fixes each ordinal, so add new
 * states only at the end.
 */
public enum AwbState {
    UNKNOWN,
    INACTIVE,
    METERING,
    CONVERGED,
    LOCKED;
}
