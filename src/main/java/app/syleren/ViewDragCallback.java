/*
 * Drag callback for a BottomSheetBehavior that reads and calls the behavior's non-public fields
 * and methods by name through LibraryFields. Capture, clamping, slide dispatch and the choice of
 * where to settle after release all use offsets kept by the behavior. As a result the sheet moves
 * only vertically, between its expanded offset and either the parent height or the collapsed
 * offset.
 */
package app.syleren;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class ViewDragCallback extends DragCallbackBase {
    public final BottomSheetBehavior behavior;

    public ViewDragCallback(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        // Returning the current left keeps the sheet from moving sideways.
        return view.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        return RangeUtils.clamp(i, this.behavior.getExpandedOffset(), getViewVerticalDragRange());
    }

    @Override
    public final int getViewVerticalDragRange() {
        // A hideable sheet may be dragged down to the parent height; otherwise it stops at the
        // collapsed offset.
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        if (bottomSheetBehavior.isHideable()) {
            return (Integer) LibraryFields.get(bottomSheetBehavior, "parentHeight");
        }
        return (Integer) LibraryFields.get(bottomSheetBehavior, "collapsedOffset");
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        // State 1 is dragging, and the behavior is switched to it only when it is draggable.
        if (i == 1) {
            BottomSheetBehavior bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior.isDraggable()) {
                LibraryFields.call(bottomSheetBehavior, "setStateInternal", new Class<?>[]{int.class}, 1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2) {
        // Only the new top, i2, is passed to the slide dispatch.
        LibraryFields.call(this.behavior, "dispatchOnSlide", new Class<?>[]{int.class}, i2);
    }

    // Picks the state to settle in: 3 expanded, 4 collapsed, 5 hidden, 6 half-expanded.
    @Override
    public final void onViewReleased(View view, float f, float f2) {
        int i = 6;
        BottomSheetBehavior bottomSheetBehavior3 = this.behavior;
        // An upward fling, with negative y velocity, settles expanded; without fit-to-contents, a
        // sheet below the half-expanded offset goes half-expanded instead.
        if (!(f2 < 0.0f)) {
            // When shouldHide agrees, the sheet is hidden on a mainly vertical fling faster than
            // the threshold, or when released below the midpoint between the expanded offset and
            // the parent height. Above that midpoint it opens fully, or half-expanded when not
            // fitting contents and nearer the half-expanded offset.
            if (bottomSheetBehavior3.isHideable() && (Boolean) LibraryFields.call(bottomSheetBehavior3, "shouldHide", new Class<?>[]{View.class, float.class}, view, f2)) {
                if (!(Math.abs(f) < Math.abs(f2)) || !(f2 > (Integer) LibraryFields.get(bottomSheetBehavior3, "significantVelocityThreshold"))) {
                    int top2 = view.getTop();
                    int i4 = (Integer) LibraryFields.get(bottomSheetBehavior3, "parentHeight");
                    if (top2 <= (bottomSheetBehavior3.getExpandedOffset() + i4) / 2) {
                        if (bottomSheetBehavior3.isFitToContents() || Math.abs(view.getTop() - bottomSheetBehavior3.getExpandedOffset()) < Math.abs(view.getTop() - (Integer) LibraryFields.get(bottomSheetBehavior3, "halfExpandedOffset"))) {
                            i = 3;
                        }
                    } else {
                        i = 5;
                    }
                } else {
                    i = 5;
                }
            } else if (f2 != 0.0f && !(Math.abs(f) > Math.abs(f2))) {
                int top4;
                if (bottomSheetBehavior3.isFitToContents() || Math.abs((top4 = view.getTop()) - (Integer) LibraryFields.get(bottomSheetBehavior3, "halfExpandedOffset")) >= Math.abs(top4 - (Integer) LibraryFields.get(bottomSheetBehavior3, "collapsedOffset"))) {
                    i = 4;
                }
            } else {
                // With no vertical speed, or a mainly horizontal release, the nearest offset wins.
                // Example without fit-to-contents, half-expanded 500 and collapsed 900: top 300
                // gives expanded, since 300 < |300 − 900|, while top 700 is equally far from both
                // and the tie goes to collapsed.
                int top5 = view.getTop();
                if (bottomSheetBehavior3.isFitToContents()) {
                    if (Math.abs(top5 - (Integer) LibraryFields.get(bottomSheetBehavior3, "fitToContentsOffset")) < Math.abs(top5 - (Integer) LibraryFields.get(bottomSheetBehavior3, "collapsedOffset"))) {
                        i = 3;
                    } else {
                        i = 4;
                    }
                } else {
                    int i6 = (Integer) LibraryFields.get(bottomSheetBehavior3, "halfExpandedOffset");
                    if (top5 < i6) {
                        if (top5 < Math.abs(top5 - (Integer) LibraryFields.get(bottomSheetBehavior3, "collapsedOffset"))) {
                            i = 3;
                        }
                    } else if (Math.abs(top5 - i6) >= Math.abs(top5 - (Integer) LibraryFields.get(bottomSheetBehavior3, "collapsedOffset"))) {
                        i = 4;
                    }
                }
            }
        } else if (!bottomSheetBehavior3.isFitToContents()) {
            int top = view.getTop();
            System.currentTimeMillis();
            if (top <= (Integer) LibraryFields.get(bottomSheetBehavior3, "halfExpandedOffset")) {
                i = 3;
            }
        } else {
            i = 3;
        }
        bottomSheetBehavior3.getClass();
        LibraryFields.call(bottomSheetBehavior3, "startSettling", new Class<?>[]{View.class, int.class, boolean.class}, view, i, true);
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        View view3;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        int i2 = bottomSheetBehavior.getState();
        boolean z = false;
        // No capture while already dragging (state 1) or while a nested scrolling child is being
        // touched.
        if (i2 == 1) {
            return false;
        }
        if ((Boolean) LibraryFields.get(bottomSheetBehavior, "touchingScrollingChild")) {
            return false;
        }
        // When expanded, the active pointer is refused if the nested scrolling child can still
        // scroll up, so that child keeps the gesture.
        if (i2 == 3 && (Integer) LibraryFields.get(bottomSheetBehavior, "activePointerId") == i) {
            Reference reference = (Reference) LibraryFields.get(bottomSheetBehavior, "nestedScrollingChildRef");
            if (reference != null) {
                view3 = (View) reference.get();
            } else {
                view3 = null;
            }
            if (view3 != null && view3.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        // Past those checks, only the sheet view held in viewRef can be captured.
        Reference reference2 = (Reference) LibraryFields.get(bottomSheetBehavior, "viewRef");
        if (reference2 != null && reference2.get() == view) {
            z = true;
        }
        if (!z) {
            return false;
        }
        return true;
    }
}
