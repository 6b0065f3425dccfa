/*
 * Declares an empty interface with no methods, used only as a type marker.
 */
package app.syleren;

public interface Marker9 {
}
