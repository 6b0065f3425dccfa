/*
 * Declares an empty interface, usable only as a type marker.
 */
package app.syleren;

public interface Tagged2 {}
