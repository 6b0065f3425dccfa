/*
 * Presents a map's keys as a read-only set. Membership asks the map for a non-null value and size
 * comes from the map, while iteration and array copying go through the key list, so both must
 * describe the same keys.
 */
package app.syleren;

import java.util.Iterator;

public final class MapKeySet extends ImmutableSetBase {
    public final transient MapKeyList keyList;
    public final transient ReadOnlyMap map;

    public MapKeySet(ReadOnlyMap map, MapKeyList keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return this.keyList.copyInto(i, objArr);
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.size();
    }
}
