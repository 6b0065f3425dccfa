/*
 * Lazily yields elements from another sequence's iterator, in one of two modes fixed by the
 * constructor. Mode 0 keeps elements whose predicate result equals matchValue and skips the rest.
 * Mode 1 yields elements while the predicate holds and ends for good at the first element that
 * fails it. hasNext and next share a one-element look-ahead: a search runs only while state is -1,
 * its result is cached in nextItem, and next resets state to -1 after handing the item out.
 */
package app.syleren;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.syleren.StringTable;

public final class FilteringIterator implements Iterator, MarkerInterface {

    // -1: not yet looked ahead, 0: exhausted, 1: nextItem is ready.
    public int state = -1;

    /**
     * Holds the FilterSpec or FilterSource given to the constructor; each search casts it to the
     * type its mode expects.
     */
    public final kotlin.sequences.Sequence source;

    public final Iterator iterator;

    public Object nextItem;

    public final int mode;

    public FilteringIterator(FilterSpec spec) {
        this.mode = 0;
        this.source = spec;
        this.iterator = spec.source.iterator();
    }

    public FilteringIterator(FilterSource filterSource) {
        this.mode = 1;
        this.source = filterSource;
        this.iterator = filterSource.source.iterator();
    }

    /**
     * Consumes elements until one matches; with matchValue false it keeps the elements the
     * predicate rejects. With predicate "is even", matchValue true and source 1, 2, 3, it yields 2
     * after consuming 1 and 2.
     */
    public final void findNextMatch() {
        Iterator it = this.iterator;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((Boolean) ((FilterSpec) this.source).predicate.invoke(next)).booleanValue() == ((FilterSpec) this.source).matchValue) {
                    this.nextItem = next;
                    this.state = 1;
                    return;
                }
            } else {
                this.state = 0;
                return;
            }
        }
    }

    /**
     * Reads one element only: if it passes it is cached, otherwise state becomes 0 and no later
     * element is read. With source 1, 2, 5, 4 and "less than 3", the iterator yields 1 and 2, then
     * stops after consuming 5.
     */
    public final void findNextPredicate() {
        Iterator it = this.iterator;
        if (it.hasNext()) {
            Object next = it.next();
            if (((Boolean) ((FilterSource) this.source).predicate.invoke(next)).booleanValue()) {
                this.state = 1;
                this.nextItem = next;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Repeated hasNext calls search only once, because state stays 1 until next takes
                // the item.
                if (this.state == -1) {
                    findNextMatch();
                }
                if (this.state == 1) {
                    return true;
                }
                return false;
            default:
                if (this.state == -1) {
                    findNextPredicate();
                }
                if (this.state == 1) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    findNextMatch();
                }
                if (this.state != 0) {
                    Object obj = this.nextItem;
                    // The slot is cleared so the iterator holds no reference to an item it has
                    // already returned.
                    this.nextItem = null;
                    this.state = -1;
                    return obj;
                }
                throw new NoSuchElementException();
            default:
                if (this.state == -1) {
                    findNextPredicate();
                }
                if (this.state != 0) {
                    Object obj2 = this.nextItem;
                    this.nextItem = null;
                    this.state = -1;
                    return obj2;
                }
                throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        // Removal is never supported.
        throw new UnsupportedOperationException(StringTable.get(1393));
    }
}
