package app.syleren;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Behavior that lays the child out and then applies a pending top offset to it.
 */
public abstract class ViewOffsetBehavior extends CoordinatorBehavior {

    /**
     * Created lazily on the first layout, because it needs the child view.
     */
    public ViewOffsetHelper offsetHelper;

    /**
     * An offset asked for before layout; it is applied once on the next layout and then reset to
     * 0.
     */
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {}

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        // First let lay the child out
        layoutChild(coordinatorLayout, view, i);

        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(view);
        }
        // Remember the laid-out position before applying offsets
        ViewOffsetHelper helper = offsetHelper;
        View helperView = helper.view;
        // The base position must be recorded after layout, or the offsets would be measured from a
        // stale top and left.
        helper.layoutTop = helperView.getTop();
        helper.layoutLeft = helperView.getLeft();
        offsetHelper.applyOffsets();

        if (pendingOffset != 0) {
            // Offsets are applied again only if the pending value actually changes the top offset.
            if (offsetHelper.offsetTop != pendingOffset) {
                offsetHelper.offsetTop = pendingOffset;
                offsetHelper.applyOffsets();
            }
            pendingOffset = 0;
        }

        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View view,
                            int layoutDirection) {
        // Let the parent lay it out by default
        coordinatorLayout.onLayoutChild(view, layoutDirection);
    }

    public ViewOffsetBehavior(int i) {}
}
