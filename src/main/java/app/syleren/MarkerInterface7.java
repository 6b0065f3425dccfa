/*
 * Declares an empty interface with no methods.
 */
package app.syleren;

public interface MarkerInterface7 {
}
