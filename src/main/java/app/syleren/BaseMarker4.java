/*
 * Abstract base type with no members; it serves only as a type.
 */
package app.syleren;

public abstract class BaseMarker4 {
}
