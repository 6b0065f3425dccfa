package app.syleren;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TopSpacingDecoration extends q30 {

    public final int topOffset;

    public TopSpacingDecoration(int i) {
        super();
        this.topOffset = i;
    }

    @Override
    public final void a(Rect rect, View view, RecyclerView recyclerView, G30 g30) {
        Checks.checkParameter(rect, StringTable.StringLookup.get(2486));
        Checks.checkParameter(view, "view");
        Checks.checkParameter(recyclerView, "parent");
        Checks.checkParameter(g30, "state");
        // Views without a holder, or a holder not attached to a list, keep a zero top inset.
        BaseViewHolder holder = RecyclerView.M(view);
        if (holder != null) {
            RecyclerView recyclerView2 = holder.r;
            // Every item except the first gets the top offset
            if (recyclerView2 != null && recyclerView2.J(holder) > 0) {
                rect.top = this.topOffset;
            }
        }
    }
}
