package app.syleren;

/*
 * Stand-in: kotlin-stdlib internal role (kotlin.collections.builders.MapBuilder, a map kept in a key
 * array and a lazily made value array) of IndexedIterator/ArrayMapEntry that nothing in the app builds
 * or calls; here so that those classes compile.
 */
public class ArrayBackedMap {
    public Object[] keys;
    /** Made on the first write of a value (ArrayMapEntry.setValue). */
    public Object[] values;
    /** Number of used slots. */
    public int size;
    public boolean isReadOnly;

    public ArrayBackedMap(int capacity) {
        this.keys = new Object[capacity];
    }

    public final void checkIsMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    // Read by MapView (MapBuilder's entry and key views), added by p106. Entries sit in slots
    // [0, size) without holes: removeAt closes the gap.

    public final int indexOfKey(Object key) {
        // A linear equals() scan over the used slots, costing O(size) per lookup, unlike the
        // stdlib MapBuilder, which finds a key through its hash array.
        for (int i = 0; i < this.size; i++) {
            if (java.util.Objects.equals(this.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public final boolean containsEntry(java.util.Map.Entry entry) {
        int index = indexOfKey(entry.getKey());
        return index >= 0 && java.util.Objects.equals(this.values == null ? null : this.values[index], entry.getValue());
    }

    public final boolean containsAllEntries(java.util.Collection entries) {
        for (Object entry : entries) {
            if (!(entry instanceof java.util.Map.Entry) || !containsEntry((java.util.Map.Entry) entry)) {
                return false;
            }
        }
        return true;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void clear() {
        checkIsMutable();
        java.util.Arrays.fill(this.keys, 0, this.size, null);
        if (this.values != null) {
            java.util.Arrays.fill(this.values, 0, this.size, null);
        }
        this.size = 0;
    }

    public final void removeAt(int index) {
        checkIsMutable();
        int moved = this.size - index - 1;
        System.arraycopy(this.keys, index + 1, this.keys, index, moved);
        this.keys[this.size - 1] = null;
        if (this.values != null) {
            System.arraycopy(this.values, index + 1, this.values, index, moved);
            this.values[this.size - 1] = null;
        }
        this.size--;
    }
}
