// Stand-in: Lottie's LottieProperty keys under the names that the app's copies of Lottie contents
// (PathContent3, PolystarContent), which nothing in the app builds or calls, compare by; the
// values are the real library's keys. Here so that they compile.
package app.syleren;

import android.graphics.PointF;

import com.airbnb.lottie.LottieProperty;

public final class ChartDefaults {
    /** An ellipse's size. */
    public static final PointF scratchPointC = LottieProperty.ELLIPSE_SIZE;
    /** A content's position. */
    public static final PointF scratchPointE = LottieProperty.POSITION;
    public static final PointF POSITION = LottieProperty.POSITION;
    public static final Float POINT_COUNT = LottieProperty.POLYSTAR_POINTS;
    public static final Float ROTATION = LottieProperty.POLYSTAR_ROTATION;
    public static final Float INNER_RADIUS = LottieProperty.POLYSTAR_INNER_RADIUS;
    public static final Float OUTER_RADIUS = LottieProperty.POLYSTAR_OUTER_RADIUS;
    public static final Float INNER_ROUNDNESS = LottieProperty.POLYSTAR_INNER_ROUNDEDNESS;
    public static final Float OUTER_ROUNDNESS = LottieProperty.POLYSTAR_OUTER_ROUNDEDNESS;

    /** A shape's path (PathContent's PropertyKeys.SHAPE): a key of its own, compared by identity
     * like the library's keys (this Lottie version has no path key). */
    public static final android.graphics.Path SHAPE = new android.graphics.Path();

    private ChartDefaults() {
    }
    /** LottieProperty.TRANSFORM_ANCHOR_POINT, as SolidStrokeContent names it. */
    public static final PointF scratchPointA = LottieProperty.TRANSFORM_ANCHOR_POINT;
    /** LottieProperty.COLOR_FILTER. */
    public static final android.graphics.ColorFilter colorFilter = LottieProperty.COLOR_FILTER;
}
