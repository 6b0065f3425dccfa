package sf;

import app.syleren.DeviceQuirk;

/*
 * Stand-in: camera2 (ConfigureSurfaceToSecondarySessionFailQuirk, a camera quirk looked up by class) internal role of Cf0 that nothing in
 * the app builds or calls; here so that class compiles.
 */
public final class Lp implements DeviceQuirk {
}
