/*
 * Ordinals follow declaration order: NEW is 0, FAILED 4.
 */
package app.syleren;

/** State of a TAN request (an authorization) on the phone; stored by name, mapped by ordinal. */
public enum TanStatus {
    NEW,
    FINALIZED,
    CANCELLED,
    REVOKED,
    FAILED
}
