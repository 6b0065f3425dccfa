/*
 * Declares an empty interface with no methods or constants.
 */
package app.syleren;

public interface Marker3 {
}
