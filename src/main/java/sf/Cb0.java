/*
 * Path element that adds an arc to a path given in transformed space: the path is mapped into
 * local space, the arc appended, then mapped back.
 */
package sf;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class Cb0 extends Eb0 {
    public static final RectF h = new RectF();
    public float f;
    public float g;
    public final float b;
    public final float c;
    public final float d;
    public final float e;

    public Cb0(float left, float top, float right, float bottom) {
        this.b = left;
        this.c = top;
        this.d = right;
        this.e = bottom;
    }

    @Override
    public final void a(Matrix transform, Path path) {
        Matrix inverse = this.a;
        transform.invert(inverse);
        path.transform(inverse);
        RectF rect = Cb0.h;
        rect.set(b, c, d, e);
        // f is the start angle and g the sweep in degrees; false joins the arc to the current
        // point with a line.
        path.arcTo(rect, f, g, false);
        path.transform(transform);
    }
}
