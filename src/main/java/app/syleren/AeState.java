/*
 * Six auto-exposure states of a capture result, in a fixed order.
 */
package app.syleren;

/**
 * Auto-exposure state of a capture result. Declaration order fixes each ordinal, so add new
 * states only at the end.
 */
public enum AeState {
    UNKNOWN,
    INACTIVE,
    SEARCHING,
    FLASH_REQUIRED,
    CONVERGED,
    LOCKED;
}
