package app.syleren;

/**
 * Stand-in: a library marker interface of R8-merged classes (DefaultHandler, BaseDeviceFilter, DefaultBase2, SuspendMarker, ...) that nothing in the app builds or calls through; none of them declares a member of it; here so that those classes compile.
 */
public interface DeviceFilter {
}
