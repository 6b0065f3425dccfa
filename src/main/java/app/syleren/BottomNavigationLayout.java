/*
 * Lays out bottom navigation item views in one horizontal row. onMeasure fills tempChildWidths
 * with one width per child, either as an even split or, in shifting mode with horizontal
 * translation enabled, with a wider slot for the selected item. It then measures each visible
 * child at exactly that width and reports the summed width. onLayout places the visible children
 * edge to edge using those measured widths, starting from the right edge when the layout direction
 * is right-to-left.
 */
package app.syleren;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class BottomNavigationLayout extends NavBarMenuView {

    public final int itemMaxWidth;
    public final int itemMinWidth;
    public boolean itemHorizontalTranslationEnabled;
    public final int activeItemMaxWidth;
    public final int activeItemMinWidth;
    /**
     * Scratch list reused on each measure pass. It holds one entry per child, with GONE children
     * stored as 0, so index i matches child i in the final measuring loop.
     */
    public final ArrayList tempChildWidths = new ArrayList();

    public BottomNavigationLayout(Context context) {
        super(context);
        // WRAP_CONTENT in both directions with gravity 17 (CENTER), so the row is only as wide as
        // its children.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
        Resources resources = getResources();
        this.itemMaxWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        this.itemMinWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        this.activeItemMaxWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        this.activeItemMinWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int i5;
        int childCount = getChildCount();
        int i6 = i3 - i;
        int i7 = i4 - i2;
        int i8 = 0;
        for (int i9 = 0; i9 < childCount; i9++) {
            View childAt = getChildAt(i9);
            if (childAt.getVisibility() != 8) {
                WeakHashMap weakHashMap = ViewTags.views;
                // Layout direction 1 is right-to-left. With a width of 300 and a first child 100
                // wide, that child spans 200 to 300.
                if (getLayoutDirection() == 1) {
                    i5 = i6 - i8;
                    childAt.layout(i5 - childAt.getMeasuredWidth(), 0, i5, i7);
                } else {
                    childAt.layout(i8, 0, childAt.getMeasuredWidth() + i8, i7);
                }
                i8 += childAt.getMeasuredWidth();
            }
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        boolean z;
        MenuModel menu = getMenu();
        int size = View.MeasureSpec.getSize(i);
        int size2 = menu.getVisibleItems().size();
        int childCount = getChildCount();
        ArrayList arrayList = this.tempChildWidths;
        arrayList.clear();
        int size3 = View.MeasureSpec.getSize(i2);
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(size3, 1073741824);
        int labelVisibilityMode = getLabelVisibilityMode();
        // Label mode -1 is automatic: the row shifts only when more than three menu items are
        // visible. For any other mode, only mode 0 shifts.
        if (labelVisibilityMode == -1) {
            z = size2 > 3;
        } else {
            z = labelVisibilityMode == 0;
        }
        int i5 = this.activeItemMaxWidth;
        if (!z || !this.itemHorizontalTranslationEnabled) {
            // Even split capped at activeItemMaxWidth, with zero items treated as 1. Leftover
            // pixels go one each to the first visible children. Example: width 1000, three items
            // and a cap of 400 give 333 each with 1 left over, so the widths are 334, 333, 333.
            int min = Math.min(size / (size2 == 0 ? 1 : size2), i5);
            int i7 = size - (size2 * min);
            for (int i8 = 0; i8 < childCount; i8++) {
                if (getChildAt(i8).getVisibility() != 8) {
                    if (i7 > 0) {
                        i = min + 1;
                        i7 += -1;
                    } else {
                        i = min;
                    }
                } else {
                    i = 0;
                }
                arrayList.add(Integer.valueOf(i));
            }
        } else {
            // Shifting branch: the selected child is first measured AT_MOST activeItemMaxWidth to
            // find its preferred width, which is then floored at activeItemMinWidth.
            View childAt = getChildAt(getSelectedItemPosition());
            int i9 = this.activeItemMinWidth;
            if (childAt.getVisibility() != 8) {
                childAt.measure(View.MeasureSpec.makeMeasureSpec(i5, Integer.MIN_VALUE), makeMeasureSpec);
                i9 = Math.max(i9, childAt.getMeasuredWidth());
            }
            int i10 = size2 - (childAt.getVisibility() != 8 ? 1 : 0);
            // The selected slot is the preferred width, capped by activeItemMaxWidth and by what
            // remains after giving each of the other i10 items itemMinWidth. The others share the
            // rest, capped at itemMaxWidth. Example: width 1000, five items, preferred width 300,
            // itemMinWidth 50 and itemMaxWidth 200 give 300 for the selected item and min(700 / 4,
            // 200) = 175 for each of the other four.
            int min2 = Math.min(size - (this.itemMinWidth * i10), Math.min(i9, i5));
            int min3 = Math.min((size - min2) / (i10 == 0 ? 1 : i10), this.itemMaxWidth);
            int i11 = size - min2;
            int i12 = i11 - (i10 * min3);
            for (int i13 = 0; i13 < childCount; i13++) {
                if (getChildAt(i13).getVisibility() != 8) {
                    int i14 = i13 == getSelectedItemPosition() ? min2 : min3;
                    if (i12 <= 0) {
                        i = i14;
                    } else {
                        i = i14 + 1;
                        i12 += -1;
                    }
                } else {
                    i = 0;
                }
                arrayList.add(Integer.valueOf(i));
            }
        }
        int i16 = 0;
        for (i = 0; i < childCount; i++) {
            View childAt2 = getChildAt(i);
            if (childAt2.getVisibility() != 8) {
                childAt2.measure(View.MeasureSpec.makeMeasureSpec(((Integer) arrayList.get(i)).intValue(), 1073741824), makeMeasureSpec);
                childAt2.getLayoutParams().width = childAt2.getMeasuredWidth();
                i16 += childAt2.getMeasuredWidth();
            }
        }
        // The reported width is the children's total, not the spec width. The height is taken from
        // the spec unchanged.
        setMeasuredDimension(i16, size3);
    }

    public void setItemHorizontalTranslationEnabled(boolean enabled) {
        this.itemHorizontalTranslationEnabled = enabled;
    }
}
