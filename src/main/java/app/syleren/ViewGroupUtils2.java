/*
 * Static wrapper that reports whether a ViewGroup clips its children to its padding.
 */
package app.syleren;

import android.view.ViewGroup;

public abstract class ViewGroupUtils2
{
    public static boolean isClipToPadding(final ViewGroup viewGroup) {
        return viewGroup.getClipToPadding();
    }
}
