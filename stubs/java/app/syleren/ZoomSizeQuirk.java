// Stand-in: CameraX internal role (the quirk that allows a preview above the usual cap) of
// CameraSizeResolver that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

import android.util.Size;

/** The largest preview size a quirky device allows for an image format. */
public final class ZoomSizeQuirk {
    // By image format; no format is listed, as the stand-in's registry registers no such device.
    public static final java.util.Map MAX_SIZES = new java.util.HashMap();

    private ZoomSizeQuirk() {
    }

    public static Size getMaxSize(int format) {
        return (Size) MAX_SIZES.get(format);
    }
}
