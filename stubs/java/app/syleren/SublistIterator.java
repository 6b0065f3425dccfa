/*
 * Stand-in: kotlin-stdlib internal role (ListBuilder.BuilderSubList.Itr) of SublistView that nothing in
 * the app builds or calls; here so that SublistView compiles. A list iterator over the view through its
 * own get/set/add/remove, which check for changes of the root themselves.
 */
package app.syleren;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class SublistIterator implements ListIterator {
    public final SublistView list;
    public int index;
    /** Index of the element last returned, -1 when there is none to set or remove. */
    public int lastIndex = -1;

    public SublistIterator(SublistView list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public Object next() {
        if (this.index >= this.list.size) {
            throw new NoSuchElementException();
        }
        this.lastIndex = this.index++;
        return this.list.get(this.lastIndex);
    }

    @Override
    public Object previous() {
        if (this.index <= 0) {
            throw new NoSuchElementException();
        }
        this.lastIndex = --this.index;
        return this.list.get(this.lastIndex);
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void remove() {
        if (this.lastIndex == -1) {
            throw new IllegalStateException();
        }
        this.list.remove(this.lastIndex);
        this.index = this.lastIndex;
        this.lastIndex = -1;
    }

    @Override
    public void set(Object element) {
        if (this.lastIndex == -1) {
            throw new IllegalStateException();
        }
        this.list.set(this.lastIndex, element);
    }

    @Override
    public void add(Object element) {
        this.list.add(this.index++, element);
        this.lastIndex = -1;
    }
}
