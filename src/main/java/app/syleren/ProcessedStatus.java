/*
 * Ordinals are 0 for INFO, 1 for WARNING and 2 for ERROR; since values are mapped by ordinal,
 * reordering the constants would change what stored values mean.
 */
package app.syleren;

/** Outcome category of a processed request or business case; stored by name, mapped by ordinal. */
public enum ProcessedStatus {
    INFO,
    WARNING,
    ERROR
}
