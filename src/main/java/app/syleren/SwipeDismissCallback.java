/*
 * ViewDragHelper callback that drives a Material SwipeDismissBehavior. It reads the behavior's
 * settings by field name through LibraryFields. Capturing a view records its pointer and left
 * edge. Dragging is clamped horizontally by swipe and layout direction, and the view fades with
 * distance. Release decides, by fling direction or by drag distance, whether to dismiss, then
 * settles the view. While a drag or settle is in progress, the bar's timeout is paused through
 * BarManager and restored when the drag goes idle.
 */
package app.syleren;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends DragCallbackBase {
    public final SwipeDismissBehavior swipeBehavior;
    /**
     * -1 means no view is captured; while set, tryCaptureView accepts only this pointer.
     */
    public int activePointerId;
    /**
     * Left edge at capture; clamping, fading and the dismiss threshold are all measured from it.
     */
    public int startLeft;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeBehavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        WeakHashMap viewMap = ViewTags.viewMap;
        // A layout direction of 1 is right-to-left, which swaps the two one-way ranges.
        boolean rtl = view.getLayoutDirection() == 1;
        int direction = (Integer) LibraryFields.get(this.swipeBehavior, "swipeDirection");
        int min;
        int max;
        // Direction 0 allows dragging towards the end only, 1 towards the start only, anything else both ways
        if (direction == 0) {
            if (rtl) {
                min = this.startLeft - view.getWidth();
                max = this.startLeft;
            } else {
                min = this.startLeft;
                max = this.startLeft + view.getWidth();
            }
        } else if (direction == 1) {
            if (rtl) {
                min = this.startLeft;
                max = this.startLeft + view.getWidth();
            } else {
                min = this.startLeft - view.getWidth();
                max = this.startLeft;
            }
        } else {
            min = this.startLeft - view.getWidth();
            max = this.startLeft + view.getWidth();
        }
        // Example: startLeft 0, width 300, direction 0, left-to-right gives [0, 300], so a left of
        // -50 becomes 0 and 400 becomes 300.
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Vertical movement is pinned to the current top.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.startLeft = view.getLeft();
        ViewParent viewParent = view.getParent();
        if(viewParent != null) {
            // The flag is true only for the duration of the parent call and is reset right after
            // it.
            LibraryFields.set(this.swipeBehavior, "requestingDisallowInterceptTouchEvent", true);
            viewParent.requestDisallowInterceptTouchEvent(true);
            LibraryFields.set(this.swipeBehavior, "requestingDisallowInterceptTouchEvent", false);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        DismissListener listener = (DismissListener) this.swipeBehavior.getListener();
        if(listener != null) {
            // State 1 is dragging and 2 is settling, and both pause the bar's timeout; state 0,
            // idle, restores it. Without a listener, nothing happens.
            if(state != 0) {
                if(state == 1 || state == 2) {
                    BarManager.getInstance().pauseTimeout(((TransientBar)listener.bar).managerCallback);
                }
            }
            else {
                BarManager.getInstance().restoreTimeout(((TransientBar)listener.bar).managerCallback);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior behavior = this.swipeBehavior;
        // Example: width 200, start 0.1 and end 0.6 give fade bounds of 20 and 120, so a distance
        // of 70 yields alpha 1 - 50/100 = 0.5.
        float fadeStart = (Float) LibraryFields.get(behavior, "alphaStartSwipeDistance") * width;
        float fadeEnd = ((float)view.getWidth()) * (Float) LibraryFields.get(behavior, "alphaEndSwipeDistance");
        float distance = ((float)Math.abs(left - this.startLeft));
        if(distance <= fadeStart) {
            view.setAlpha(1.0f);
            return;
        }
        if(distance >= fadeEnd) {
            view.setAlpha(0.0f);
            return;
        }
        float alpha = Math.max(0.0f, 1.0f - (distance - fadeStart) / (fadeEnd - fadeStart));
        view.setAlpha(Math.min(Math.max(0.0f, alpha), 1.0f));
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        // The pointer is cleared first, so any pointer can capture the next drag.
        this.activePointerId = -1;
        boolean dismiss = true;
        int width = view.getWidth();
        SwipeDismissBehavior behavior = this.swipeBehavior;
        // Any nonzero horizontal velocity is judged by fling direction alone; only a release at
        // rest is judged by distance.
        if(xVelocity != 0.0f) {
            WeakHashMap viewMap = ViewTags.viewMap;
            boolean rtl = view.getLayoutDirection() == 1;
            int direction = (Integer) LibraryFields.get(behavior, "swipeDirection");
            // A fling dismisses in any direction for 2, otherwise only in the allowed direction
            boolean flingDismisses;
            if(direction == 2) {
                flingDismisses = true;
            }
            else if(direction == 0) {
                flingDismisses = rtl ? xVelocity < 0.0f : xVelocity > 0.0f;
            }
            else if(direction == 1) {
                flingDismisses = rtl ? xVelocity > 0.0f : xVelocity < 0.0f;
            }
            else {
                flingDismisses = false;
            }
            if(!flingDismisses) {
                dismiss = false;
            }
        }
        else {
            int dragged = view.getLeft() - this.startLeft;
            // Example: width 200 and threshold 0.5 give 100, so a drag of 80 pixels snaps back
            // while one of 120 dismisses.
            int threshold = Math.round(((float)view.getWidth()) * (Float) LibraryFields.get(behavior, "dragDismissThreshold"));
            if(Math.abs(dragged) < threshold) {
                dismiss = false;
            }
        }
        int targetLeft;
        if(!dismiss) {
            targetLeft = this.startLeft;
        }
        else if(xVelocity < 0.0f) {
            targetLeft = this.startLeft - width;
        }
        else if(view.getLeft() >= this.startLeft) {
            targetLeft = this.startLeft + width;
        }
        else {
            targetLeft = this.startLeft - width;
        }
        // settleCapturedViewAt returns true while movement remains; SettleRunnable then continues
        // the settle on animation frames and carries the dismiss decision. A false return means
        // the view is already at its target, so dismissal is reported here at once.
        if(((androidx.customview.widget.ViewDragHelper) LibraryFields.get(behavior, "viewDragHelper")).settleCapturedViewAt(targetLeft, view.getTop())) {
            SettleRunnable settleRunnable = new SettleRunnable(behavior, view, dismiss);
            WeakHashMap viewMap = ViewTags.viewMap;
            view.postOnAnimation(settleRunnable);
            return;
        }
        if(dismiss) {
            DismissListener listener = (DismissListener) behavior.getListener();
            if(listener != null) {
                listener.onDismiss(view);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int activePointer = this.activePointerId;
        // Capture is refused while another pointer holds the view, and whenever the behavior
        // rejects the view.
        return (activePointer == -1 || activePointer == pointerId) && this.swipeBehavior.canSwipeDismissView(view);
    }
}
