package sf;

import app.syleren.DeviceQuirk;

/*
 * Stand-in: camera2 (CaptureSessionOnClosedNotCalledQuirk, a device quirk looked up by class) internal role of Cf0 that nothing in
 * the app builds or calls; here so that class compiles.
 */
public final class vg implements DeviceQuirk {
}
