/*
 * Abstract DeviceFilter base that declares no members of its own.
 */
package app.syleren;

public abstract class BaseDeviceFilter implements DeviceFilter {
}
