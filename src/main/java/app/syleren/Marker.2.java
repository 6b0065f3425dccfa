package app.syleren;

/**
 * Has no members; implementing it only marks a type.
 */
public interface Marker {
}
