package app.syleren;

/**
 * A camera quirk that MultiTarget's default kind looks up in the device's QuirkRegistry; a device
 * without it gives null.
 */
public final class RegistryEntry implements DeviceQuirk {
}
