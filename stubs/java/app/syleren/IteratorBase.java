package app.syleren;

/*
 * Stand-in: kotlin-stdlib internal role (MapBuilder.Itr, the base of the key/value/entry iterators) of
 * IndexedIterator that nothing in the app builds or calls; here so that IndexedIterator compiles.
 */
public abstract class IteratorBase {
    public final ArrayBackedMap collection;
    /** Next slot to return. */
    public int cursor;
    /** Slot last returned, -1 before the first next() and after remove(). */
    public int lastReturned = -1;

    public IteratorBase(ArrayBackedMap collection) {
        this.collection = collection;
    }

    /** Called before a step (the library checks for concurrent changes here). */
    public final void prepare() {
    }

    /** Called after a step (the library skips removed slots here). */
    public final void finish() {
    }

    public final boolean hasNext() {
        return this.cursor < this.collection.size;
    }

    /**
     * Always throws here, where kotlin's MapBuilder iterator removes the last returned entry.
     */
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
