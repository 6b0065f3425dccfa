/*
 * Read-only collection base in which every mutator throws UnsupportedOperationException.
 * Subclasses supply contains, size and fillArray, which writes the elements into an array from a
 * given index. toArray takes one of three paths: copy a range of a backing array, allocate an
 * array of the right size and fill it, or fill the caller's array in place.
 */
package app.syleren;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class FixedCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY = new Object[0];

    /**
     * The default getStart and getEnd throw, so a subclass whose getBackingArray returns non-null
     * must override both.
     */
    public int getEnd() {
        throw new UnsupportedOperationException();
    }

    public int getStart() {
        throw new UnsupportedOperationException();
    }

    /**
     * Null means there is no backing array, so toArray allocates an array and calls fillArray
     * instead.
     */
    public Object[] getBackingArray() {
        return null;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection coll) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection coll) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection coll) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object element);

    public abstract int fillArray(int i, Object[] array);

    @Override
    public final Object[] toArray() {
        // For an empty collection the size equals EMPTY's length, so the shared EMPTY array itself
        // is returned.
        return toArray(EMPTY);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Throws NullPointerException here when array is null, before any work is done.
        array.getClass();
        int size = size();
        int arrayLen = array.length;
        if (arrayLen < size) {
            Object[] backing = getBackingArray();
            if (backing != null) {
                // Copies the elements from getStart() up to getEnd() - 1 into a new array of the
                // caller's array type, and fillArray is not called.
                return Arrays.copyOfRange(backing, getStart(), getEnd(), array.getClass());
            }
            if (arrayLen != 0) {
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else if (arrayLen > size) {
            // With size 3 and a 5-slot array, slot 3 becomes null to mark the end, and slot 4
            // keeps its old value.
            array[size] = null;
        }
        // The 0 tells fillArray to start writing at index 0. Its return value is ignored.
        fillArray(0, array);
        return array;
    }
}
