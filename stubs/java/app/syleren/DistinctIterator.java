package app.syleren;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/*
 * Stand-in: kotlin-stdlib's private DistinctIterator (DistinctSequence's, kind 0 of IterableWrapper:
 * a sequence with a key selector) that nothing in the app builds or calls; here so that
 * IterableWrapper compiles. Hands on each source element whose key was not seen before.
 */
public final class DistinctIterator implements Iterator {
    public final Iterator source;
    public final ActionCallback keySelector;
    public final HashSet observed = new HashSet();
    public boolean ready;
    public Object nextValue;

    public DistinctIterator(IterableWrapper wrapper) {
        this.source = wrapper.source.iterator();
        this.keySelector = wrapper.transform;
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object item = source.next();
            if (observed.add(keySelector.invoke(item))) {
                nextValue = item;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object item = nextValue;
        nextValue = null;
        return item;
    }
}
