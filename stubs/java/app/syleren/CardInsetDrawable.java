package app.syleren;

/*
 * Stand-in: Material internal role (MaterialCardViewHelper's InsetDrawable around the card's background
 * and foreground) of CardViewHelper that nothing in the app builds or calls; here so that class compiles.
 * The insets leave room for the compat-padding shadow; the wrapper reports no padding and no minimum size
 * of its own, so the card's content padding alone decides where the children go.
 */

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public class CardInsetDrawable extends InsetDrawable {
    public CardInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }

    @Override
    public boolean getPadding(Rect padding) {
        return false;
    }

    @Override
    public int getMinimumWidth() {
        return -1;
    }

    @Override
    public int getMinimumHeight() {
        return -1;
    }
}
