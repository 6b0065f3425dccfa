package app.syleren;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.OnScrollListener whose state callback takes the state first, as its subclasses
 * (MonthScrollListener) override it.
 */
public abstract class ListScrollCallback extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        onScrollStateChanged(newState, recyclerView);
    }

    public void onScrollStateChanged(int newState, RecyclerView recyclerView) {
    }
}
