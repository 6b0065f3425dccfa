/*
 * Concrete DeviceFilter that declares no members of its own.
 */
package app.syleren;

public class DefaultBase2
implements DeviceFilter {
}
