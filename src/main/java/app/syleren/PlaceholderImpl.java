/*
 * Empty DeviceFilter implementation with no members of its own.
 */
package app.syleren;

public class PlaceholderImpl implements DeviceFilter {
}
