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
}
