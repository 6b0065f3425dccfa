package app.syleren;

/*
 * Stand-in: androidx.core internal role (TreeIterator of ViewGroup.descendants) of AllViewsCoroutine that nothing in the
 * app builds or calls; here so that that class compiles. Depth first: each view, then its children.
 */

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewTreeIterator implements Iterator<View> {
    /** The iterator of the level being walked. */
    public Iterator<View> X;
    private final List<Iterator<View>> stack = new ArrayList<>();

    public ViewTreeIterator(Iterator<View> rootIterator) {
        this.X = rootIterator;
    }

    @Override
    public boolean hasNext() {
        return this.X.hasNext();
    }

    @Override
    public View next() {
        View item = this.X.next();
        Iterator<View> children = item instanceof ViewGroup ? new ChildViewIterator(1, (ViewGroup) item) : null;
        if (children != null && children.hasNext()) {
            this.stack.add(this.X);
            this.X = children;
        } else {
            while (!this.X.hasNext() && !this.stack.isEmpty()) {
                this.X = this.stack.remove(this.stack.size() - 1);
            }
        }
        return item;
    }
}
