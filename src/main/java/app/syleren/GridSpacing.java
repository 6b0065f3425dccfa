/*
 * Computes each cell's offsets from its adapter position. The column is the position modulo the
 * span count, the split of the cell gap comes from the column, and the line gap depends on whether
 * the cell lies past the first row. Orientation decides which edges receive these values.
 */
package app.syleren;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid (BuildersKt.setupGridLayout): lineSpacing between rows and
 * cellSpacing between the cells of a row, none at the outer edges, so that the cells plus gaps
 * fill the width that AutoFitGridLayoutManager computed its column count from.
 */
public final class GridSpacing extends RecyclerView.ItemDecoration {
    public final int lineSpacing;
    public final int cellSpacing;
    /**
     * Any value other than 1 is handled as horizontal.
     */
    public final int orientation;

    public GridSpacing(int lineSpacing, int cellSpacing, int orientation) {
        this.lineSpacing = lineSpacing;
        this.cellSpacing = cellSpacing;
        // orientation 1 is vertical: rows go down, cells across (as in GridLayoutManager)
        this.orientation = orientation;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Checks.checkNotNullParameter(outRect, "outRect");
        Checks.checkNotNullParameter(view, "view");
        Checks.checkNotNullParameter(parent, "parent");
        Checks.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed has no adapter position and keeps no gap.
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // A layout manager that is not a GridLayoutManager counts as one span. Then column is
        // always 0, start is 0 and end is cellSpacing minus cellSpacing, so only the line gap is
        // left.
        int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        // This assumes each item fills one span; for example, position 7 in 3 columns is column 1.
        int column = position % spanCount;
        // Each cell gives up cellSpacing * (spanCount - 1) / spanCount in total, split so that the
        // gap between two neighbours is always cellSpacing, e.g. 3 columns and 30 px: 0|20, 10|10, 20|0.
        int start = column * this.cellSpacing / spanCount;
        // Even with integer division, neighbours add up to exactly cellSpacing, because one cell's
        // end and the next cell's start use the same quotient. For example, 4 columns and 10 px
        // give 0|8, 2|5, 5|3 and 7|0.
        int end = this.cellSpacing - (column + 1) * this.cellSpacing / spanCount;
        // Every row but the first is set off by lineSpacing from the one before.
        int before = position >= spanCount ? this.lineSpacing : 0;
        if (this.orientation == 1) {
            outRect.left = start;
            outRect.right = end;
            outRect.top = before;
        } else {
            outRect.top = start;
            outRect.bottom = end;
            outRect.left = before;
        }
    }
}
