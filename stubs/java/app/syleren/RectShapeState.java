// Stand-in: Material's CutoutDrawable.CutoutDrawableState, an internal role of RectShapeDrawable
// that nothing in the app builds or calls; here so that it compiles.
package app.syleren;

import android.graphics.RectF;

public final class RectShapeState extends Tt {
    /** A copy of other, with its own rectangle. */
    public RectShapeState(Tt other) {
        super(new RectF(other.rect));
    }
}
