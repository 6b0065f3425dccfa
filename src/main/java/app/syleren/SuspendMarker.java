/*
 * Declares no members of its own; it only extends DeviceFilter.
 */
package app.syleren;

public interface SuspendMarker extends DeviceFilter {}
