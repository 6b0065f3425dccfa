package app.syleren;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class FixedInsetDrawable extends InsetDrawable {
    /**
     * Returns false without filling rect, so the inset is not reported as padding to the view that
     * uses this drawable.
     */
    @Override
    public final boolean getPadding(Rect rect) {
        return false;
    }

    public FixedInsetDrawable(Drawable drawable, int i, int i2, int i3, int i4) {
        super(drawable, i, i2, i3, i4);
    }

    /**
     * Returning -1 here and in getMinimumWidth means the drawable reports no minimum size of its
     * own.
     */
    @Override
    public final int getMinimumHeight() {
        return -1;
    }

    @Override
    public final int getMinimumWidth() {
        return -1;
    }
}
