package app.syleren;

import java.util.Iterator;

/*
 * Stand-in: library-internal iterator (what ChainedIterable kind 0 wraps its supplier's iterator in)
 * that nothing in the app builds or calls; here so that ChainedIterable compiles. It hands on the
 * wrapped iterator's elements.
 */
public final class ChainedIterator implements Iterator {
    public final Iterator source;

    public ChainedIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public Object next() {
        return this.source.next();
    }
}
