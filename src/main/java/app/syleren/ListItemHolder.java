/*
 * A mutable task record that is filled in before prefetching and reset by clear, so one instance
 * can be reused for another list.
 */
package app.syleren;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One item prefetch of a list between frames (SortComparator kind 1 orders them): the list it is for
 * (null once the task is spent), whether it must be done now, the list's scroll speed (weight) and how
 * far the item is from the visible part (distance), and the adapter position it prefetches.
 */
public final class ListItemHolder {
    public boolean immediate;
    public int weight;
    public int distance;
    public RecyclerView recyclerView;
    public int position;

    public ListItemHolder() {
    }

    /** Clears the task so that it is not run again and holds on to no list. */
    public final void clear() {
        // Every field returns to its default, the same state a new instance starts in.
        this.immediate = false;
        this.weight = 0;
        this.distance = 0;
        this.recyclerView = null;
        this.position = 0;
    }
}
