/*
 * Abstract drawable that keeps a rectangle in its state object; mutate swaps in a new
 * RectShapeState built from the current one, and setRect redraws only when a coordinate actually
 * changes.
 */
package app.syleren;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class RectShapeDrawable extends StateDrawable {

    public Tt state;

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public RectShapeDrawable(final RectShapeState tt) {

        super(tt);
        this.state = tt;
    }

    @Override
    public final Drawable mutate() {

        this.state = new RectShapeState(this.state);
        return this;
    }

    public final void setRect(float left, final float top, final float right, final float bottom) {

        final RectF rect = this.state.rect;
        // Unchanged coordinates skip both the write and the invalidation.
        if (left != rect.left || top != rect.top || right != rect.right || bottom != rect.bottom) {
            rect.set(left, top, right, bottom);
            this.invalidateSelf();
        }
    }
}
