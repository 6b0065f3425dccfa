package app.syleren;

import android.view.View;

/*
 * Stand-in: androidx.transition internal role (ViewUtilsApi22's call of View.setLeftTopRightBottom) of
 * ViewTransformCompat that nothing in the app builds or calls; here so that class compiles.
 */
public final class ViewBoundsCompat {
    private ViewBoundsCompat() {
    }

    /** The view's own setLeftTopRightBottom; NoSuchMethodError where the platform lacks it. */
    public static void setBounds(View view, int left, int top, int right, int bottom) {
        // androidx catches that error; here it propagates.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
