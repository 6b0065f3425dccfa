/*
 * Presents a map's keys as a read-only set. Membership tests and size come from the map, while
 * iteration and array copies come from the list, so both must hold the same keys.
 */
package app.syleren;

import java.util.Iterator;

public final class MapKeyView extends ReadOnlySet {
    public final transient ReadOnlyMap map;
    public final transient ImmutableListBase list;

    public MapKeyView(ReadOnlyMap map, ArrayBackedList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final boolean contains(Object o) {
        // A key is reported present only when the map returns a non-null value for it.
        return map.get(o) != null;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        return list.copyIntoArray(array);
    }

    @Override
    public final Iterator iterator() {
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return map.size();
    }
}
