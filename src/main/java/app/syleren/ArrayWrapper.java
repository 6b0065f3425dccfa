/*
 * Backs AbstractList with an array it shares: get and set index the array directly, and size is
 * its length.
 */
package app.syleren;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A fixed-size list view of an array (what Kotlin's asList gives): reads and set go through to
 * the array, so nothing is copied.
 */
public final class ArrayWrapper extends AbstractList implements RandomAccess {
    public final Object[] array;

    public ArrayWrapper(Object[] array) {
        Checks.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public final Object get(int index) {
        // An index out of range throws ArrayIndexOutOfBoundsException from the array itself.
        return array[index];
    }

    @Override
    public final Object set(int index, Object element) {
        Object previous = array[index];
        // Writes through, so the caller's array sees the change; add and remove are not
        // overridden, so AbstractList refuses them.
        array[index] = element;
        return previous;
    }

    @Override
    public final int size() {
        return array.length;
    }
}
