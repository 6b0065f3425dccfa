/*
 * A Map.Entry view of one slot of an ArrayBackedMap. It keeps only the map and an index and reads
 * keys[index] and values[index] on every call, so it reflects later writes to that slot. setValue
 * writes through to the map and creates the values array on first use. equals and hashCode follow
 * the Map.Entry contract, so this entry can match any other Map.Entry whose key and value compare
 * equal under Checks.areEqual.
 */
package app.syleren;

import java.util.Map;

public final class ArrayMapEntry implements Map.Entry, MarkerInterface {
    public final ArrayBackedMap map;
    public final int index;

    public ArrayMapEntry(ArrayBackedMap map, int i) {
        Checks.checkParamNotNull(map, StringTable.INSTANCE.get(1469));
        this.map = map;
        this.index = i;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Checks.areEqual(entry.getKey(), getKey()) && Checks.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.map.keys[this.index];
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        Object[] values = this.map.values;
        // values can still be null here, because setValue creates the array only on the first
        // write; the check runs before the array is indexed.
        Checks.checkNotNull(values);
        return values[this.index];
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object key = getKey();
        int iHashCode = key == null ? 0 : key.hashCode();
        Object value = getValue();
        return iHashCode ^ (value == null ? 0 : value.hashCode());
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object newValue) {
        ArrayBackedMap map0 = this.map;
        // The map's own mutability check runs before anything is written.
        map0.checkIsMutable();
        Object[] values = map0.values;
        if (values == null) {
            // The new values array is as long as keys, so index is valid in both arrays.
            int length = map0.keys.length;
            if (length < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.".toString());
            }
            values = new Object[length];
            map0.values = values;
        }
        int i = this.index;
        Object previous = values[i];
        values[i] = newValue;
        return previous;
    }

    @Override // java.lang.Object
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
