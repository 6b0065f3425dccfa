/*
 * Declares an interface with no methods.
 */
package app.syleren;

public interface Marker27 {
}
