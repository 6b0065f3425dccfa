package app.syleren;

/**
 * The device quirk a CompatHelper in its quirk role (mode 6) stands for, if the device has it.
 */
public interface CompatQuirk extends DeviceQuirk {
}
