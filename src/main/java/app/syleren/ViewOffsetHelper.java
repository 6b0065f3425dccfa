package app.syleren;

import android.view.View;

/**
 * Holds a view's laid-out position and the offsets applied on top of it. All fields start at zero.
 */
public final class ViewOffsetHelper {
    public int layoutLeft;
    public int layoutTop;
    public int offsetLeft;
    public int offsetTop;

    public int tempLeftRight;
    public int tempTopBottom;

    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /** Moves the view so that it stands offsetTop/offsetLeft away from its laid-out position. */
    public final void applyOffsets() {
        View view = this.view;
        view.offsetTopAndBottom(this.offsetTop - (view.getTop() - this.layoutTop));
        view.offsetLeftAndRight(this.offsetLeft - (view.getLeft() - this.layoutLeft));
    }
}
