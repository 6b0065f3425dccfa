package app.syleren;

/*
 * Stand-in: androidx.core internal role (the iterator of ViewGroup.children; kind 1) of AllViewsCoroutine/ViewTreeIterator that nothing
 * in the app builds or calls; here so that those classes compile.
 */

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ChildViewIterator implements Iterator<View> {
    public final int kind;
    public final ViewGroup group;
    private int index;

    public ChildViewIterator(int kind, ViewGroup group) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.group.getChildCount();
    }

    @Override
    public View next() {
        View child = this.group.getChildAt(this.index++);
        if (child == null) {
            // Past the last child this throws NoSuchElementException, where androidx.core's
            // ViewGroup iterator throws IndexOutOfBoundsException.
            throw new NoSuchElementException();
        }
        return child;
    }
}
