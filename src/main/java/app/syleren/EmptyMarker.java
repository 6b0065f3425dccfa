/*
 * Declares an interface with no methods, constants or nested types.
 */
package app.syleren;

public interface EmptyMarker {}
