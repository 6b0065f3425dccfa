/*
 * Stand-in: Guava's UnmodifiableListIterator role (under the names UnmodifiableIteratorBase and
 * AbstractListIterator too) of the ImmutableListBase iterators IndexedListIterator and
 * IndexedListIterator2, the Guava ImmutableList copies that nothing in the app builds or calls;
 * here so that those classes compile. kind is the merged class's number of the subclass.
 */
package app.syleren;

import java.util.ListIterator;

public abstract class UnmodifiableIterator implements ListIterator {
    public final int kind;

    public UnmodifiableIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
