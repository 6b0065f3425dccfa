// Stand-in: Material's MaterialShapeDrawable built from a shared state, the base of
// RectShapeDrawable (CutoutDrawable) that nothing in the app builds or calls; here so that it
// compiles.
package app.syleren;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class StateDrawable extends Drawable {
    public final Tt drawableState;

    public StateDrawable(Tt drawableState) {
        this.drawableState = drawableState;
    }

    /**
     * Draws nothing here, unlike MaterialShapeDrawable, which paints its shape.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
