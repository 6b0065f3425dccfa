/*
 * Interface with no methods, usable only as a type marker.
 */
package app.syleren;

public interface EmptyMarker4 {}
