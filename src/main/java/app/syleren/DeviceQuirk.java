package app.syleren;

/**
 * A camera workaround that applies to some devices only; a device's quirks are held in its
 * QuirkRegistry.
 */
public interface DeviceQuirk {
}
