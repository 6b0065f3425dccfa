/*
 * A plain holder for one inflated layout. The two view fields and kind are fixed at construction,
 * and getRoot hands back root.
 */
package app.syleren;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of a layout that is a single RecyclerView (black list, CAS migration errors). */
public final class RecyclerBinding {
    public final int kind;
    public final RecyclerView root;
    public final RecyclerView recyclerView;

    public RecyclerBinding(RecyclerView root, RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public RecyclerView getRoot() {
        return this.root;
    }
}
