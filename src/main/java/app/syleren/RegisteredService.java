package app.syleren;

/**
 * The device quirk that lets the preview size go above the usual cap (the size comes from
 * ZoomSizeQuirk); ContentInfoWrapper kind 5 looks it up in the device's QuirkRegistry, and
 * CameraSizeResolver asks whether the device has it.
 */
public final class RegisteredService implements DeviceQuirk {
}
