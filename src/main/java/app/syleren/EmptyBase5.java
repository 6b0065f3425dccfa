/*
 * Implements DeviceFilter while declaring no members of its own.
 */
package app.syleren;

public class EmptyBase5 implements DeviceFilter {
}
