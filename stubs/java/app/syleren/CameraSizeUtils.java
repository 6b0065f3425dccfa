package app.syleren;

/*
 * Stand-in: CameraX (SizeUtil) internal role of AspectRatioUtil/SurfaceConfig2/CameraSizeResolver that
 * nothing in the app builds or calls; here so that those classes compile.
 */

import android.util.Size;

public final class CameraSizeUtils {
    // Below this area only exact aspect-ratio matches count (CameraX uses VGA).
    public static final Size MIN_MATCHING_SIZE = new Size(640, 480);

    private CameraSizeUtils() {
    }

    public static int getArea(Size size) {
        return size.getWidth() * size.getHeight();
    }

    public static int area(Size size) {
        return getArea(size);
    }
}
