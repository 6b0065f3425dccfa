/*
 * A Set view over one of two map types, with id choosing the behaviour: 0 is a CompactMap's entry
 * set, 1 its key set, and any other value an ArrayMap2's entry set. Each CompactMap operation
 * first asks for the map's delegate and, when one exists, forwards to that delegate's own entrySet
 * or keySet; otherwise it works directly on the CompactMap's keys, values and table. Changes made
 * through the view go straight to the backing map.
 */
package app.syleren;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractSet {
    public final int id;
    public final AbstractMap map;

    /**
     * i must be 0 or 1; any other value routes calls to the ArrayMap2 branches, which cast the map
     * to ArrayMap2.
     */
    public MapViewSet(CompactMap compactMap, int i) {
        this.id = i;
        this.map = compactMap;
    }

    public MapViewSet(ArrayMap2 aTMap) {
        this.id = 2;
        this.map = aTMap;
    }

    @Override
    public final boolean add(Object obj) {
        // Only the ArrayMap2 entry view accepts additions; for ids 0 and 1, AbstractSet.add throws
        // UnsupportedOperationException.
        switch (this.id) {
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                // contains runs first, so an entry already present with the same key and value
                // returns false without writing; the key must be Comparable or the cast throws
                // ClassCastException.
                boolean contains = contains(entry);
                if (!contains) {
                    ((ArrayMap2) this.map).putSorted((Comparable) entry.getKey(), entry.getValue());
                }
                return !contains;
            default:
                return super.add(obj);
        }
    }

    @Override
    public final void clear() {
        AbstractMap abstractMap = this.map;
        // Ids 0 and 1 both clear the whole CompactMap, so clearing the key view also drops every
        // value.
        switch (this.id) {
            case 0:
                ((CompactMap) abstractMap).clear();
                return;
            case 1:
                ((CompactMap) abstractMap).clear();
                return;
            default:
                ((ArrayMap2) abstractMap).clearEntries();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        AbstractMap abstractMap = this.map;
        boolean z = false;
        switch (this.id) {
            case 0:
                CompactMap compactMap = (CompactMap) abstractMap;
                Map delegate = compactMap.delegate();
                // With a delegate, the delegate's entry set decides membership, so both storage
                // modes answer alike.
                if (delegate != null) {
                    if (delegate.entrySet().contains(obj)) {
                        z = true;
                    }
                    return z;
                } else if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // Without a delegate, a non-entry argument returns false; an entry matches
                    // only when its key is found and Objects.equals holds for the stored value,
                    // which treats two nulls as equal.
                    int index = compactMap.indexOf(entry.getKey());
                    if (index != -1) {
                        Object[] objArr = compactMap.values;
                        objArr.getClass();
                        if (java.util.Objects.equals(objArr[index], entry.getValue())) {
                            z = true;
                        }
                        return z;
                    }
                }
                return false;
            case 1:
                return ((CompactMap) abstractMap).containsKey(obj);
            default:
                // This branch casts directly, so a non-entry argument throws ClassCastException
                // instead of returning false.
                Map.Entry entry2 = (Map.Entry) obj;
                Object found = ((ArrayMap2) abstractMap).lookup(entry2.getKey());
                Object value = entry2.getValue();
                // The identity test covers null on both sides before equals is tried.
                if (found == value || (found != null && found.equals(value))) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Iterator iterator() {
        AbstractMap abstractMap = this.map;
        switch (this.id) {
            case 0:
                CompactMap compactMap = (CompactMap) abstractMap;
                Map delegate = compactMap.delegate();
                // With no delegate, the entry view passes 1 and the key view below passes 0 to
                // ViewIterator.
                return delegate != null ? delegate.entrySet().iterator() : new ViewIterator(compactMap, 1);
            case 1:
                CompactMap compactMap2 = (CompactMap) abstractMap;
                Map delegate2 = compactMap2.delegate();
                return delegate2 != null ? delegate2.keySet().iterator() : new ViewIterator(compactMap2, 0);
            default:
                return new EntryIterator((ArrayMap2) abstractMap);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean z;
        AbstractMap abstractMap = this.map;
        boolean z2 = false;
        switch (this.id) {
            case 0:
                CompactMap compactMap = (CompactMap) abstractMap;
                Map delegate = compactMap.delegate();
                if (delegate != null) {
                    if (delegate.entrySet().remove(obj)) {
                        z2 = true;
                    }
                    return z2;
                } else if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // When needsAllocation reports true, the tables are never read and the call
                    // returns false.
                    if (!compactMap.needsAllocation()) {
                        int mask = compactMap.mask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object obj2 = compactMap.table;
                        obj2.getClass();
                        int[] iArr = compactMap.entries;
                        iArr.getClass();
                        Object[] objArr = compactMap.keys;
                        objArr.getClass();
                        Object[] objArr2 = compactMap.values;
                        objArr2.getClass();
                        // removeEntry gets both key and value and returns a slot index, or -1 for
                        // no match; moveLast, size and modCount change only on a hit.
                        int removed = CompactMapTables.removeEntry(key, value, mask, obj2, iArr, objArr, objArr2);
                        if (removed != -1) {
                            compactMap.moveLast(removed, mask);
                            compactMap.size--;
                            compactMap.modCount += 32;
                            z2 = true;
                        }
                    }
                }
                return z2;
            case 1:
                CompactMap compactMap2 = (CompactMap) abstractMap;
                Map delegate2 = compactMap2.delegate();
                if (delegate2 != null) {
                    z = delegate2.keySet().remove(obj);
                } else {
                    // The result is compared with the NOT_FOUND sentinel rather than null, so any
                    // other return, null included, counts as a removal.
                    z = compactMap2.removeKey(obj) != CompactMap.NOT_FOUND;
                }
                return z;
            default:
                Map.Entry entry2 = (Map.Entry) obj;
                // Removes only when both key and value match; a matching key with a different
                // value stays and false is returned.
                if (contains(entry2)) {
                    z2 = true;
                    ((ArrayMap2) abstractMap).removeKey(entry2.getKey());
                }
                return z2;
        }
    }

    @Override
    public final int size() {
        AbstractMap abstractMap = this.map;
        switch (this.id) {
            case 0:
                return ((CompactMap) abstractMap).size();
            case 1:
                return ((CompactMap) abstractMap).size();
            default:
                // Ids 0 and 1 report the same size, since each entry has exactly one key.
                return ((ArrayMap2) abstractMap).entryCount();
        }
    }
}
