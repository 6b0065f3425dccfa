package com.jaldavik.mobile.android.syleren.presentation.base;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid layout manager that calculates the number of columns based on item (column) width and spacing between columns.
 */
public final class AutoFitGridLayoutManager extends GridLayoutManager {

    /**
     * Width of the column item
     */
    public final int columnWidth;

    /**
     * Spacing between columns
     */
    public final int columnSpacing;

    /**
     * Whether the number of columns still has to be calculated on the next layout.
     */
    public boolean needsSpanRecalc;

    public AutoFitGridLayoutManager(Context context, int columnWidth, int columnSpacing) {
        // The span count starts at 1 and is replaced on the first layout, once the width is known.
        super(context, 1);
        this.columnWidth = columnWidth;
        this.columnSpacing = columnSpacing;
        this.needsSpanRecalc = true;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Runs once, and only for a positive column width, which also keeps the divisor below
        // above zero.
        if (needsSpanRecalc && columnWidth > 0) {
            int availableWidth = 0;
            int paddingWidth = 0;
            // orientation 1 is vertical
            if (getOrientation() == 1) {
                availableWidth = getWidth() - getPaddingStart();
                paddingWidth = getPaddingEnd();
            } else {
                availableWidth = getHeight() - getPaddingTop();
                paddingWidth = getPaddingBottom();
            }
            // At least one column. Example: width 1000, padding 0, column 300, spacing 50 gives 1
            // + 700 / 350 = 3.
            int spanCount = Math.max(1, 1 + ((availableWidth - paddingWidth - columnWidth) / (columnWidth + columnSpacing)));
            setSpanCount(spanCount);
            // Later layouts keep this count, even if the width changes.
            needsSpanRecalc = false;
        }
        // The span count is set before the base class lays out the children, so the new count
        // takes effect in this pass.
        super.onLayoutChildren(recycler, state);
    }
}
