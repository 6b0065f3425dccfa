package app.syleren;

/**
 * Marker type with no members.
 */
public interface MarkerInterface3 {
}
