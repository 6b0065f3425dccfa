/*
 * Drag helper callback for a Material SideSheetBehavior that reads the behavior's fields and calls
 * its methods by name through LibraryFields. Horizontal positions are clamped between bounds that
 * depend on which edge SheetPositionHelper reports, vertical movement is pinned, and the drag
 * range is childWidth plus innerMargin. While the sheet moves, it shifts a coplanar sibling's
 * margin and reports one slide offset to each registered SideSheetCallback. On release it picks
 * target state 3 or 5 and asks the behavior to settle there.
 */
package app.syleren;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetCallback;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SideSheetDragCallback extends DragCallbackBase {

  public final SideSheetBehavior behavior;

  public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior) {
    this.behavior = sideSheetBehavior;
  }

  @Override
  public final int clampViewPositionHorizontal(View child, int left) {
    SideSheetBehavior sideSheetBehavior = this.behavior;
    SheetPositionHelper sheetPositionHelper = SheetPositionHelper.of(sideSheetBehavior);
    int i;
    switch (sheetPositionHelper.edge) {
      case 0:
        // Edge 0 uses bounds from minus childWidth to innerMargin, and other edges use the outer
        // offset to parentWidth. For example, edge 0 with childWidth 300 and innerMargin 16 gives
        // bounds -300 and 16.
        i = -((Integer) LibraryFields.get(sheetPositionHelper.behavior, "childWidth"));
        break;
      default:
        i = sheetPositionHelper.getOuterOffset();
        break;
    }
    SheetPositionHelper sheetPositionHelper2 = SheetPositionHelper.of(sideSheetBehavior);
    int i2;
    switch (sheetPositionHelper2.edge) {
      case 0:
        i2 = ((Integer) LibraryFields.get(sheetPositionHelper2.behavior, "innerMargin"));
        break;
      default:
        i2 = ((Integer) LibraryFields.get(sheetPositionHelper2.behavior, "parentWidth"));
        break;
    }
    return RangeUtils.clamp(left, i, i2);
  }

  @Override
  public final int clampViewPositionVertical(View child, int top) {
    // Returning the current top keeps the sheet from moving vertically.
    return child.getTop();
  }

  @Override
  public final int getViewHorizontalDragRange(View child) {
    SideSheetBehavior sideSheetBehavior = this.behavior;
    // For example, childWidth 300 and innerMargin 16 give a drag range of 316.
    return ((Integer) LibraryFields.get(sideSheetBehavior, "childWidth")) + ((Integer) LibraryFields.get(sideSheetBehavior, "innerMargin"));
  }

  @Override
  public final void onViewDragStateChanged(int state) {
    SideSheetBehavior sideSheetBehavior;
    // The behavior's own state becomes 1 only when the helper reports state 1 and the behavior's
    // draggable field is true.
    if (state == 1 && ((Boolean) LibraryFields.get(sideSheetBehavior = this.behavior, "draggable"))) {
      LibraryFields.call(sideSheetBehavior, "setStateInternal", new Class<?>[]{int.class}, 1);
    }
  }

  @Override
  public final void onViewPositionChanged(View changedView, int left, int top) {
    SideSheetBehavior sideSheetBehavior = this.behavior;
    // The sibling is held weakly, so when it is gone or has no layout params only the callbacks
    // below run.
    Reference reference = ((Reference) LibraryFields.get(sideSheetBehavior, "coplanarSiblingViewRef"));
    View view = null;
    if (reference != null) {
      view = (View) reference.get();
    }
    if (view != null) {
      ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
      if (marginLayoutParams != null) {
        SheetPositionHelper sheetPositionHelper = SheetPositionHelper.of(sideSheetBehavior);
        int left2 = changedView.getLeft();
        int right = changedView.getRight();
        SideSheetBehavior sideSheetBehavior2;
        // On edge 0 the sibling's leftMargin follows the sheet's right edge. On other edges its
        // rightMargin becomes parentWidth minus the sheet's left, so parentWidth 1080 and left 780
        // give 300. Either margin changes only while the sheet's left is at most parentWidth.
        switch (sheetPositionHelper.edge) {
          case 0:
            sideSheetBehavior2 = sheetPositionHelper.behavior;
            if (left2 <= ((Integer) LibraryFields.get(sideSheetBehavior2, "parentWidth"))) {
              marginLayoutParams.leftMargin = right;
              break;
            }
            break;
          default:
            sideSheetBehavior2 = sheetPositionHelper.behavior;
            int i = ((Integer) LibraryFields.get(sideSheetBehavior2, "parentWidth"));
            if (left2 <= i) {
              marginLayoutParams.rightMargin = i - left2;
              break;
            }
            break;
        }
        view.setLayoutParams(marginLayoutParams);
      }
    }
    Set set = ((Set) LibraryFields.get(sideSheetBehavior, "callbacks"));
    if (!set.isEmpty()) {
      // The offset is computed once from left and shared by every callback.
      float slideOffset = SheetPositionHelper.of(sideSheetBehavior).notifyStateChanged(left);
      Iterator it = set.iterator();
      while (it.hasNext()) {
        ((SideSheetCallback) it.next()).onSlide(changedView, slideOffset);
      }
    }
  }

  @Override
  public final void onViewReleased(View releasedChild, float xvel, float yvel) {
    SideSheetBehavior sideSheetBehavior = this.behavior;
    int i;
    boolean isFlingOver = SheetPositionHelper.of(sideSheetBehavior).isFlingOver(xvel);
    // A fling that isFlingOver accepts keeps target 3. Past the outer position, the target is 5
    // only for a fling toward the outer side or a hideable child. A clearly horizontal, non-zero
    // velocity gives 5. Otherwise the target is whichever offset is nearer.
    i = 3;
    if (!isFlingOver) {
      if (SheetPositionHelper.of(sideSheetBehavior).isOverOuterPosition(releasedChild, xvel)) {
        if (SheetPositionHelper.of(sideSheetBehavior).isFlingTowardsOuter(xvel, yvel) || SheetPositionHelper.of(sideSheetBehavior).isHideable(releasedChild)) {
          i = 5;
        }
      } else if (xvel != 0.0f && Math.abs(xvel) > Math.abs(yvel)) {
        i = 5;
      } else {
        int left = releasedChild.getLeft();
        // Example with outer offset 0 and inner offset 300: left 200 gives 200 >= 100, so the
        // target is 5; left 100 gives 100 >= 200, which is false, so it is 3. A tie goes to 5.
        if (Math.abs(left - SheetPositionHelper.of(sideSheetBehavior).getOuterOffset()) >= Math.abs(left - SheetPositionHelper.of(sideSheetBehavior).getInnerOffset())) {
          i = 5;
        }
      }
    }
    LibraryFields.call(sideSheetBehavior, "startSettling", new Class<?>[]{View.class, int.class, boolean.class}, releasedChild, i, true);
  }

  @Override
  public final boolean tryCaptureView(View child, int pointerId) {
    boolean z;
    SideSheetBehavior sideSheetBehavior = this.behavior;
    int i = ((Integer) LibraryFields.get(sideSheetBehavior, "state"));
    z = false;
    // No capture starts while the behavior's state is 1; otherwise only the view held in viewRef
    // can be captured.
    if (i == 1) {
      return z;
    }
    Reference reference = ((Reference) LibraryFields.get(sideSheetBehavior, "viewRef"));
    if (reference != null && reference.get() == child) {
      return true;
    }
    return z;
  }
}
