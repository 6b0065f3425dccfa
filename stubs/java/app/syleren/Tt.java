// Stand-in: the shared state of Material's cut-out shape drawable (CutoutDrawable's state), an
// internal role of RectShapeDrawable that nothing in the app builds or calls; here so that it
// compiles.
package app.syleren;

import android.graphics.RectF;

public class Tt {
    /** The rectangle cut out of the shape. */
    public final RectF rect;

    public Tt(RectF rect) {
        this.rect = rect;
    }
}
