// Stand-in: Lottie's TransformKeyframeAnimation (a layer's transform) as ShapeFillContent (a copy
// of Lottie's SolidLayer that nothing in the app builds or calls) reads its opacity; here so that
// it compiles.
package app.syleren;

import android.graphics.Matrix;

public class LayerTransform {
    /** Opacity 0 to 100; null means fully opaque. */
    public KeyframeAnimationBase opacity;
    public final Matrix matrix = new Matrix();
}
