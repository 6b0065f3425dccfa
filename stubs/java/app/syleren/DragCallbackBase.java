package app.syleren;

/*
 * Stand-in: customview internal role (ViewDragHelper.Callback in the short forms the copies override (without the unused deltas)) of SideSheetDragCallback/ViewDragCallback that nothing in the app builds or
 * calls; here so that that class compiles.
 */

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public abstract class DragCallbackBase extends ViewDragHelper.Callback {
    public int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }

    public void onViewPositionChanged(View changedView, int left, int top) {
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        return clampViewPositionHorizontal(child, left);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        return clampViewPositionVertical(child, top);
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        onViewPositionChanged(changedView, left, top);
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        return getViewVerticalDragRange();
    }
}
