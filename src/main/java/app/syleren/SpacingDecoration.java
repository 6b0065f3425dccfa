/*
 * Sets each item's offsets from two fixed values. side goes left and right of every item; edge
 * goes on top only for adapter position 0, and at the bottom only for the last position of the
 * state's current item count.
 */
package app.syleren;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around a whole list that fills its screen: edge above the first and below the last item,
 * side to the left and right of every item. flags is the unused default-arguments mask of the
 * generated constructor. The gaps between items come from TopSpacingDecoration.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int edge;
    public final int side;

    public SpacingDecoration(int edge, int side, int flags) {
        this.edge = edge;
        this.side = side;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Checks.checkNotNullParameter(outRect, "outRect");
        Checks.checkNotNullParameter(view, "view");
        Checks.checkNotNullParameter(parent, "parent");
        Checks.checkNotNullParameter(state, "state");
        outRect.left = this.side;
        outRect.right = this.side;
        // A view with no adapter position gives NO_POSITION, which matches neither check, so it
        // gets only the side insets.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.top = this.edge;
        }
        // In a one-item list, position 0 is also the last position, so that item gets edge both
        // above and below.
        if (position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1) {
            outRect.bottom = this.edge;
        }
    }
}
