/*
 * Static pass-throughs that call getChildDrawingOrder and suppressLayout on the given ViewGroup
 * and return the results unchanged.
 */
package app.syleren;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {
    public static int getChildDrawingOrder(ViewGroup viewGroup, int i) {
        return viewGroup.getChildDrawingOrder(i);
    }

    public static void suppressLayout(ViewGroup viewGroup, boolean z) {
        viewGroup.suppressLayout(z);
    }
}
