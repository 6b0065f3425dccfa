/*
 * Declares an empty interface; implementing it adds no methods or state.
 */
package app.syleren;

public interface MarkerInterfaceA {}
