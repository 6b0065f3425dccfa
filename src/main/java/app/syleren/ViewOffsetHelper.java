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
}
