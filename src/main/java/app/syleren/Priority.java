/*
 * Ordinals run from 0 for ALWAYS_OVERRIDE to 3 for OPTIONAL, so comparing ordinals orders
 * priorities from firmest to weakest.
 */
package app.syleren;

/**
 * How firmly a camera option's value holds when a later setting gives the same option another value. The
 * order matters: the first (smallest) priority present wins, and two values at ALWAYS_OVERRIDE or at REQUIRED
 * conflict.
 */
public enum Priority {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
