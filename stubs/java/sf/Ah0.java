package sf;

import app.syleren.DeviceQuirk;

/*
 * Stand-in: camera2 (TextureViewIsClosedQuirk, a device quirk looked up by class) internal role of Cf0 that nothing in
 * the app builds or calls; here so that class compiles.
 */
public final class Ah0 implements DeviceQuirk {
}
