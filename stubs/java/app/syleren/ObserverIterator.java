package app.syleren;

import java.util.Iterator;

/*
 * Stand-in: Room (the iterator of InvalidationTracker's observer map, SafeIterableMap) internal role
 * of TaskRunnable that nothing in the app builds or calls; here so that class compiles. It walks the
 * (observer, wrapper) entries of ServiceOptions.observers.
 */
public final class ObserverIterator implements Iterator {
    public final Iterator entries;

    public ObserverIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Object next() {
        return this.entries.next();
    }
}
