/*
 * Watches a NestedScrollView that holds a list and starts the next page's load when a downward
 * scroll reaches the list's end. scrollRunnable is a one-shot: it is cleared before it runs, and
 * the loaded page sets the next one.
 */
package app.syleren;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging of a list inside a NestedScrollView: when the scroll view has scrolled to the end of the
 * list, the pending load (scrollRunnable, set for each next page's token) runs once; the next page
 * sets the next one.
 */
public final class EndlessScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final RecyclerView list;
    /** The load of the next page; null while none is due. */
    public Runnable scrollRunnable;

    public EndlessScrollListener(RecyclerView list) {
        Checks.checkNotNullParameter(list, "list");
        this.list = list;
    }

    @Override
    public final void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Checks.checkNotNullParameter(scrollView, "v");
        // Upward scrolls, scrolls that don't move, and a scroll view with no content child never
        // load.
        if (scrollY <= oldScrollY || scrollView.getChildCount() == 0) {
            return;
        }
        View content = scrollView.getChildAt(scrollView.getChildCount() - 1);
        // The end counts as reached when the visible bottom is within the list's bottom padding of
        // the content's end. For example, with content 2000 tall, a padding of 100 and a view 800
        // tall, that is any scrollY of 1100 or more.
        boolean atEnd = scrollY + scrollView.getHeight() >= content.getMeasuredHeight() - this.list.getPaddingBottom();
        Runnable load = this.scrollRunnable;
        if (atEnd && load != null) {
            // Cleared first, so the same page is not asked for again while it loads.
            this.scrollRunnable = null;
            load.run();
        }
    }
}
