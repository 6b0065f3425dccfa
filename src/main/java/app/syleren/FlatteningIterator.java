/*
 * Walks a tree depth-first in pre-order. next returns an element and then asks
 * ChildIteratorFunction for its children. A non-empty child iterator becomes current while the old
 * one is pushed onto the stack, and exhausted iterators are popped until one still has elements.
 * hasNext looks only at current, so that popping is what keeps hasNext true while an ancestor
 * level has elements left.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlatteningIterator implements Iterator, MarkerInterface {
    public Iterator current;
    public final ArrayList stack;

    public FlatteningIterator(Iterator iterator) {
        this.current = iterator;
        this.stack = new ArrayList<>();
    }

    @Override
    public final boolean hasNext() {
        return this.current.hasNext();
    }

    @Override
    public final Object next() {
        Object next = this.current.next();
        Iterator children = (Iterator) ChildIteratorFunction.INSTANCE.invoke(next);
        ArrayList arrayList = this.stack;
        if (children == null || !children.hasNext()) {
            // Pops repeatedly: when the last child of a node is also the last of its parent's
            // level, control climbs two or more levels in one call, and an empty stack leaves the
            // finished iterator in place so hasNext turns false.
            while (!this.current.hasNext() && !arrayList.isEmpty()) {
                this.current = (Iterator) ListUtils.last(arrayList);
                Iterables.removeLast(arrayList);
            }
        } else {
            arrayList.add(this.current);
            this.current = children;
        }
        return next;
    }

    @Override
    public final void remove() {
        // Removal is not supported, so every remove call throws.
        throw new UnsupportedOperationException(stringlookup.Strings.get(432));
    }
}
