/*
 * Stand-in: Guava internal role (CompactHashMap, a hash map kept in flat arrays) of MapViewSet and
 * MapEntryView that nothing in the app builds or calls; here so that those classes compile. It keeps its
 * entries in the delegate map from the start (the state CompactHashMap takes once it gives up its
 * arrays), so the views always read through delegate() and the array members stay unused.
 */
package app.syleren;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompactMap extends AbstractMap {
    /** What removeKey answers for an absent key (null is a possible value). */
    public static final Object NOT_FOUND = new Object();

    public Object table;
    public int[] entries;
    public Object[] keys;
    public Object[] values;
    public int size;
    public int modCount;
    private final Map delegateMap = new LinkedHashMap();

    public final Map delegate() {
        return this.delegateMap;
    }

    /**
     * Guava's delegateOrNull gives null while entries still live in the arrays; this one never
     * gives null.
     */
    public final Map delegateOrNull() {
        return this.delegateMap;
    }

    public final boolean needsAllocation() {
        return this.table == null;
    }

    public final int mask() {
        return this.keys == null ? 0 : this.keys.length - 1;
    }

    /** Index of key in the arrays; none is kept there. */
    public final int indexOf(Object key) {
        return -1;
    }

    /** Moves the last array entry into the freed slot dst; the arrays are not used. */
    public final void moveLast(int dst, int mask) {
    }

    public final Object removeKey(Object key) {
        return this.delegateMap.containsKey(key) ? this.delegateMap.remove(key) : NOT_FOUND;
    }

    @Override
    public Object get(Object key) {
        return this.delegateMap.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return this.delegateMap.put(key, value);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.delegateMap.containsKey(key);
    }

    @Override
    public void clear() {
        this.delegateMap.clear();
    }

    @Override
    public int size() {
        return this.delegateMap.size();
    }

    @Override
    public Set entrySet() {
        // Guava builds this view once and caches it; here each call makes a new one.
        return new MapViewSet(this, 0);
    }

    @Override
    public Set keySet() {
        return new MapViewSet(this, 1);
    }
}
