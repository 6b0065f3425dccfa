/*
 * An AnimatorListenerAdapter that holds a ViewOffsetHelper but overrides no callbacks, so every
 * animator event does nothing.
 */
package app.syleren;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsListener extends AnimatorListenerAdapter {
    private final ViewOffsetHelper mViewBounds;

    public ViewBoundsListener(ViewOffsetHelper viewOffsetHelper) {
        this.mViewBounds = viewOffsetHelper;
    }
}
