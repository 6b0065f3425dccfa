/*
 * Empty interface with no methods; implementing it only adds a type.
 */
package app.syleren;

public interface MarkerInterface {}
