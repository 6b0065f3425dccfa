package app.syleren;

/**
 * The device quirk that limits the size of the repeating (metering) stream on the devices it
 * applies to; CameraConfig looks it up among the device's quirks (QuirkRegistry), where it is
 * present only on such a device.
 */
public interface CameraSettings extends DeviceQuirk {
}
