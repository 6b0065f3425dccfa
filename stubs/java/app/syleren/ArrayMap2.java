/*
 * Stand-in: protobuf-lite internal role (SmallSortedMap: a sorted entry list with a TreeMap for the
 * overflow) of MapViewSet and EntryIterator that nothing in the app builds or calls; here so that those
 * classes compile. It keeps every entry in the sorted overflow map; the entry list stays empty.
 */
package app.syleren;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ArrayMap2 extends AbstractMap {
    /** Read by EntryIterator before a removal (the library's class-initialisation marker). */
    public static final int STATIC_MARKER = 0;

    public final List entries = new ArrayList();
    public final Map overflow = new TreeMap();
    public boolean isImmutable;

    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final Object putSorted(Comparable key, Object value) {
        checkMutable();
        return this.overflow.put(key, value);
    }

    public final Object lookup(Object key) {
        return this.overflow.get(key);
    }

    public final Object removeKey(Object key) {
        checkMutable();
        return this.overflow.remove(key);
    }

    public final Object removeAt(int index) {
        checkMutable();
        // The entries list is never filled here, so any index throws IndexOutOfBoundsException;
        // SmallSortedMap removes from its sorted array part and moves the first overflow entry
        // into it.
        return ((Map.Entry) this.entries.remove(index)).getValue();
    }

    public final void clearEntries() {
        checkMutable();
        this.entries.clear();
        this.overflow.clear();
    }

    public final int entryCount() {
        return this.entries.size() + this.overflow.size();
    }

    @Override
    public Object get(Object key) {
        return lookup(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return putSorted((Comparable) key, value);
    }

    @Override
    public Object remove(Object key) {
        return removeKey(key);
    }

    @Override
    public int size() {
        return entryCount();
    }

    @Override
    public Set entrySet() {
        return new MapViewSet(this);
    }
}
