package app.syleren;

/*
 * Stand-in: Material internal role (SideSheetBehavior's sheet delegate, reached through LibraryFields by the real member names) of SideSheetDragCallback that nothing in the app builds or
 * calls; here so that that class compiles.
 */

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetPositionHelper {
    /** The sheet's edge: 0 right, 1 left (SideSheetBehavior's EDGE_* values). */
    public final int edge;
    public final SideSheetBehavior behavior;
    private final Object delegate;

    private SheetPositionHelper(SideSheetBehavior behavior) {
        this.behavior = behavior;
        this.delegate = LibraryFields.get(behavior, "sheetDelegate");
        this.edge = (Integer) call("getSheetEdge");
    }

    public static SheetPositionHelper of(SideSheetBehavior behavior) {
        return new SheetPositionHelper(behavior);
    }

    private Object call(String name) {
        return LibraryFields.call(delegate, name, new Class<?>[0]);
    }

    /** The offset of the expanded sheet. */
    public int getOuterOffset() {
        return (Integer) call("getExpandedOffset");
    }

    /** The offset of the hidden sheet. */
    public int getInnerOffset() {
        return (Integer) call("getHiddenOffset");
    }

    public boolean isFlingOver(float xVelocity) {
        return (Boolean) LibraryFields.call(delegate, "isExpandingOutwards", new Class<?>[]{float.class}, xVelocity);
    }

    public boolean isOverOuterPosition(View child, float xVelocity) {
        return (Boolean) LibraryFields.call(delegate, "shouldHide", new Class<?>[]{View.class, float.class}, child, xVelocity);
    }

    public boolean isFlingTowardsOuter(float xVelocity, float yVelocity) {
        return (Boolean) LibraryFields.call(delegate, "isSwipeSignificant", new Class<?>[]{float.class, float.class}, xVelocity, yVelocity);
    }

    public boolean isHideable(View child) {
        return (Boolean) LibraryFields.call(delegate, "isReleasedCloseToInnerEdge", new Class<?>[]{View.class}, child);
    }

    /** The slide offset of the sheet at that left position. */
    public float notifyStateChanged(int left) {
        return (Float) LibraryFields.call(delegate, "calculateSlideOffset", new Class<?>[]{int.class}, left);
    }
}
