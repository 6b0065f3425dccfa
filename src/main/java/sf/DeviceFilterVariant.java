/*
 * Adds no members; any implementor is simply also a DeviceFilter.
 */
package sf;

import app.syleren.DeviceFilter;

public interface DeviceFilterVariant extends DeviceFilter {}
