/*
 * Concrete DeviceFilter that adds no members, relying on what the interface itself provides.
 */
package app.syleren;

public class DefaultHandler implements DeviceFilter {}
