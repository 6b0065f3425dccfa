/*
 * BaseDelegate adds nothing to DeviceFilter; its class body is empty.
 */
package app.syleren;

public class BaseDelegate implements DeviceFilter {}
