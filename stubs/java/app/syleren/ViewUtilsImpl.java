package app.syleren;

import android.view.View;

/*
 * Stand-in: androidx.transition internal role (ViewUtilsBase, the view calls of transitions below API 29)
 * of ViewPropertyCompat that nothing in the app builds or calls; here so that class compiles.
 */
public class ViewUtilsImpl {
    /** View's VISIBILITY_MASK within mViewFlags. */
    private static final int VISIBILITY_MASK = 0x0000000C;

    /** Sets the view's frame. */
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Sets edges one by one; androidx's ViewUtilsBase calls the view's hidden setFrame once,
        // by reflection.
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    /**
     * Sets the view's visibility without the layout and accessibility effects of setVisibility (the
     * transition visibility), as the library does it: in the view's flags.
     */
    public void setTransitionAlpha(View view, int visibility) {
        int flags = (Integer) LibraryFields.get(view, "mViewFlags");
        LibraryFields.set(view, "mViewFlags", (flags & ~VISIBILITY_MASK) | visibility);
    }
}
