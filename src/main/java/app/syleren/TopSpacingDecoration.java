package app.syleren;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int topOffset;

    public TopSpacingDecoration(int i) {
        super();
        this.topOffset = i;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State g30) {
        Checks.checkParameter(rect, StringTable.StringLookup.get(2486));
        Checks.checkParameter(view, "view");
        Checks.checkParameter(recyclerView, "parent");
        Checks.checkParameter(g30, "state");
        // Views without a holder, or a holder not attached to a list, keep a zero top inset.
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (holder != null) {
            // Every item except the first gets the top offset (the absolute position is -1 for a
            // holder that is not attached to a list)
            if (holder.getAbsoluteAdapterPosition() > 0) {
                rect.top = this.topOffset;
            }
        }
    }
}
