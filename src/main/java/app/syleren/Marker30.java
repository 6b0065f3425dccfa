/*
 * Declares an empty marker interface with no members.
 */
package app.syleren;

public interface Marker30 {}
