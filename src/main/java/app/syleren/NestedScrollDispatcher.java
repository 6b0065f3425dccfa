package app.syleren;

import android.view.View;
import android.view.ViewParent;

/**
 * Static wrappers around the nested-scrolling callbacks of {@link ViewParent}.
 */
public abstract class NestedScrollDispatcher {

    /** Calls {@link ViewParent#onNestedScrollAccepted}. */
    public static void startNestedScrollAccepted(ViewParent parent, View child, View target,
            int axes) {
        // Call only after startNestedScroll returned true for the same child and target.
        parent.onNestedScrollAccepted(child, target, axes);
    }

    /** Calls {@link ViewParent#onStartNestedScroll} and returns its answer. */
    public static boolean startNestedScroll(ViewParent parent, View child, View target, int axes) {
        // A true answer means the parent takes part. Only then should startNestedScrollAccepted
        // follow.
        return parent.onStartNestedScroll(child, target, axes);
    }

    /** Calls {@link ViewParent#onStopNestedScroll}. */
    public static void stopNestedScroll(ViewParent parent, View target) {
        // Ends a nested scroll the parent accepted.
        parent.onStopNestedScroll(target);
    }

    /** Calls {@link ViewParent#onNestedScroll}. */
    public static void dispatchNestedScroll(ViewParent parent, View target, int dxConsumed,
            int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    /** Calls {@link ViewParent#onNestedPreScroll}. */
    public static void dispatchNestedPreScroll(ViewParent parent, View target, int dx, int dy,
            int[] consumed) {
        // The parent writes what it consumed into consumed: index 0 for x and index 1 for y. The
        // array needs at least two elements.
        parent.onNestedPreScroll(target, dx, dy, consumed);
    }

    /** Calls {@link ViewParent#onNestedPreFling} and returns its answer. */
    public static boolean dispatchNestedPreFling(ViewParent parent, View target, float velocityX,
            float velocityY) {
        // True means the parent consumed the whole fling, so the target should not fling itself.
        return parent.onNestedPreFling(target, velocityX, velocityY);
    }

    /** Calls {@link ViewParent#onNestedFling} and returns its answer. */
    public static boolean dispatchNestedFling(ViewParent parent, View target, float velocityX,
            float velocityY, boolean consumed) {
        return parent.onNestedFling(target, velocityX, velocityY, consumed);
    }
}
