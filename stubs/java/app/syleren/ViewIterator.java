/*
 * Stand-in: Guava internal role (CompactHashMap's key/entry iterator over its arrays) of MapViewSet that
 * nothing in the app builds or calls; here so that MapViewSet compiles. Kind 0 goes over the keys, kind
 * 1 over the entries, of the map's delegate (where the CompactMap stand-in keeps them).
 */
package app.syleren;

import java.util.Iterator;

public final class ViewIterator implements Iterator {
    public final CompactMap map;
    public final Iterator iterator;

    public ViewIterator(CompactMap map, int kind) {
        this.map = map;
        this.iterator = kind == 0 ? map.delegate().keySet().iterator() : map.delegate().entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }

    @Override
    public void remove() {
        this.iterator.remove();
    }
}
