// Stand-in: Lottie's CubicCurveData (one Bezier segment of a shape: two control points and the end
// vertex) as ShapeDataParser (a copy of Lottie's ShapeDataParser that nothing in the app builds or
// calls) makes it; here so that it compiles.
package app.syleren;

import android.graphics.PointF;

public class CubicCurve {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    public CubicCurve(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
}
