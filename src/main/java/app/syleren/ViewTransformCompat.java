/*
 * Sets a view's frame through ViewBoundsCompat while the static flag allows it. The first
 * NoSuchMethodError clears the flag, so later calls skip the attempt and leave the view unchanged.
 */
package app.syleren;

import android.view.View;

import guard.StringLookup;

public abstract class ViewTransformCompat extends ViewCompat {
    public static boolean nativeAvailable;

    static {
        StringLookup.a(ViewTransformCompat.class, 40);
    }

    public void setFrame(View view, int left, int top, int right, int bottom) {
        if (nativeAvailable) {
            try {
                ViewBoundsCompat.setBounds(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                nativeAvailable = false;
            }
        }
    }
}
