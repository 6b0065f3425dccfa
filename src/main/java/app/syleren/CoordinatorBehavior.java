/*
 * Base for behaviors attached to CoordinatorLayout children, giving every callback a default:
 * checks and event hooks return false, hooks without a result do nothing, and saved state is the
 * empty state. Subclasses override only the callbacks they handle.
 */
package app.syleren;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public boolean blocksInteractionBelow(View child) {
        return false;
    }

    public void onDependentViewRemoved(View child) {
    }

    public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams params) {
    }

    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        return false;
    }

    public boolean onDependentViewChanged(View child) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
    }

    public void onNestedScroll(CoordinatorLayout parent, View child, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] consumed) {
        // Adds the unconsumed distances to consumed, so by default the child takes up all leftover
        // nested scroll; consumed {0, 0} with dxUnconsumed 3 and dyUnconsumed -5 becomes {3, -5}.
        // consumed needs at least two entries, and dyConsumed is not read.
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public void onStopNestedScroll(CoordinatorLayout parent, View child) {
    }

    public void onRestoreInstanceState(View child, Parcelable savedState) {
    }

    public Parcelable onSaveInstanceState(View child) {
        // EMPTY_STATE stands for no saved data, and the default onRestoreInstanceState ignores
        // whatever it receives.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(View target, int nestedScrollAxes, int type) {
        return false;
    }

    public void onNestedScrollAccepted(View directTargetChild, View target, int nestedScrollAxes) {
    }

    public boolean onTouchEvent(View child, MotionEvent ev) {
        return false;
    }
}
