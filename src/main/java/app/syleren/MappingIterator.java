/*
 * Iterator that applies the wrapper's transform lazily, to one source element per next call. It
 * takes the source iterator once at construction, and remove always throws
 * UnsupportedOperationException.
 */
package app.syleren;

import java.util.Iterator;

public final class MappingIterator implements Iterator, MarkerInterface {
    public final IterableWrapper wrapper;
    public final Iterator source;

    public MappingIterator(IterableWrapper iterableWrapper) {
        this.wrapper = iterableWrapper;
        this.source = iterableWrapper.source.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return this.wrapper.transform.invoke(this.source.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException(app.syleren.StringTable.get(735));
    }
}
