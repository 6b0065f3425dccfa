/*
 * Routes each Set operation of the view to the backing ArrayBackedMap. Membership and removal go
 * through indexOfKey and removeAt, size and emptiness come from the map, and iteration uses
 * IndexedIterator in entry or key mode. Adding always throws, and each removing path calls
 * checkIsMutable before touching the map.
 */
package app.syleren;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import app.syleren.StringTable;

/**
 * Set view over an ArrayBackedMap. Kind 0 shows entries and any other kind shows keys. Removals and
 * clear write through to the map.
 */
public final class MapView extends SizedIntSet {
    /**
     * View mode, fixed at construction: 0 for entries, any other value for keys.
     */
    public final int kind;
    public final ArrayBackedMap map;

    /**
     * Both branches run the same null check and store, so every kind is built alike.
     */
    public MapView(ArrayBackedMap map, int kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 1:
                Checks.checkParamNotNull(map, StringTable.get(1021));
                this.map = map;
                break;
            default:
                Checks.checkParamNotNull(map, StringTable.get(1021));
                this.map = map;
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0:
                Checks.checkParamNotNull((Map.Entry) element, "element");
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch (this.kind) {
            case 0:
                Checks.checkParamNotNull(elements, "elements");
                throw new UnsupportedOperationException();
            default:
                Checks.checkParamNotNull(elements, "elements");
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                map.clear();
                break;
            default:
                map.clear();
        }
    }

    /**
     * Anything that is not a Map.Entry counts as absent. An entry is matched by the map on both
     * key and value.
     */
    public final boolean containsEntry(Object element) {
        if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) element;
            Checks.checkParamNotNull(entry, "element");
            return map.containsEntry(entry);
        } else {
            return false;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                return this.containsEntry(element);

            default:
                return map.containsKey(element);
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        switch (this.kind) {
            case 0:
                Checks.checkParamNotNull(elements, "elements");
                return map.containsAllEntries(elements);
            default:
                return super.containsAll(elements);
        }
    }

    @Override
    public final int count() {
        switch (this.kind) {
            case 0:
                return map.size;
            default:
                return map.size;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return map.isEmpty();
            default:
                return map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new IndexedIterator(map, 0);
            default:
                return new IndexedIterator(map, 1);
        }
    }

    /**
     * Removes an entry only when its key is present and the stored value equals the entry's value.
     * With the map holding a=1, removing a=2 returns false and changes nothing. checkIsMutable
     * runs before the lookup, even when the entry turns out to be absent.
     */
    public final boolean removeEntry(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        Checks.checkParamNotNull(entry, "element");
        map.checkIsMutable();
        int index = map.indexOfKey(entry.getKey());
        if (index >= 0) {
            Object[] values = map.values;
            Checks.checkNotNull(values);
            if (Checks.areEqual(values[index], entry.getValue())) {
                map.removeAt(index);
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.kind) {
            case 0:
                return this.removeEntry(element);

            default:
                // Key mode removes by key alone and returns false without change when indexOfKey
                // is negative.
                map.checkIsMutable();
                int index = map.indexOfKey(element);
                if (index < 0) {
                    return false;
                }

                map.removeAt(index);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        switch (this.kind) {
            case 0:
                Checks.checkParamNotNull(elements, "elements");
                // checkIsMutable runs before the superclass examines any element, including when
                // the collection is empty.
                map.checkIsMutable();
                return super.removeAll(elements);
            default:
                Checks.checkParamNotNull(elements, "elements");
                map.checkIsMutable();
                return super.removeAll(elements);
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        switch (this.kind) {
            case 0:
                Checks.checkParamNotNull(elements, "elements");
                // As in removeAll, mutability is checked before the superclass visits any element.
                map.checkIsMutable();
                return super.retainAll(elements);
            default:
                Checks.checkParamNotNull(elements, "elements");
                map.checkIsMutable();
                return super.retainAll(elements);
        }
    }
}
