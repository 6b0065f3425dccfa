// Stand-in: CameraX internal role (the small-display-size quirk's table) of CameraSizeResolver that
// nothing in the app builds or calls; here so that class compiles.
package app.syleren;

import java.util.HashMap;
import java.util.Map;

/** Display sizes by upper-cased device model, for devices that report too small a display. */
public final class DeviceSizeQuirk {
    // No device model is listed: the stand-in's quirk registry registers no such device.
    public static final Map SIZES = new HashMap();

    private DeviceSizeQuirk() {
    }
}
