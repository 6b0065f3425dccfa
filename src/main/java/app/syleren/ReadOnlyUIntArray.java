/*
 * Read-only Collection view over an int array that exposes each slot as an UnsignedInt element.
 * Lookups compare the raw int bits, size and emptiness come from the array length, and every
 * mutating method throws UnsupportedOperationException.
 */
package app.syleren;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyUIntArray implements Collection, MarkerInterface {
    public final int[] storage;

    /**
     * The array is kept as given, not copied, so later writes to it show through this view.
     */
    public ReadOnlyUIntArray(int[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException(StringTable.INSTANCE.lookup(294));
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        // Only UnsignedInt elements can match; anything else, null included, gives false.
        if (!(element instanceof UnsignedInt)) {
            return false;
        }
        int value = ((UnsignedInt) element).value;
        int[] storage = this.storage;
        Checks.checkParamNotNull(storage, "<this>");
        // Linear scan over the raw bits, so an element whose value is -1 matches a stored -1, the
        // unsigned maximum.
        for (int i = 0; i < storage.length; i++) {
            if (value == storage[i]) {
                return i >= 0;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Checks.checkParamNotNull(elements, "elements");
        Iterable iterable = (Iterable) elements;
        // An empty argument is contained trivially, even when this array is empty.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }

        outer:
        for (Object element : iterable) {
            // Each element must be an UnsignedInt found in storage; the first one that is not ends
            // the check with false.
            if (!(element instanceof UnsignedInt)) {
                return false;
            }

            int value = ((UnsignedInt) element).value;
            int[] storage = this.storage;
            Checks.checkParamNotNull(storage, "<this>");
            for (int i = 0; i < storage.length; i++) {
                if (value == storage[i]) {
                    if (i >= 0) {
                        continue outer;
                    }
                    return false;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another ReadOnlyUIntArray, with the two arrays compared through
        // Checks.areEqual.
        if (other instanceof ReadOnlyUIntArray) {
            int[] otherStorage = ((ReadOnlyUIntArray) other).storage;
            return Checks.areEqual(this.storage, otherStorage);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hash follows the array contents, so storage {1, 2} hashes to 31 * (31 + 1) + 2 = 994.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        // Iteration is delegated to ArrayIterator over the same backing array.
        return new ArrayIterator(this.storage);
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        // Array conversion goes through the Kotlin collection-to-array helper rather than copying
        // storage directly.
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override
    public final String toString() {
        // Prints the signed int values, for example "UIntArray(storage=[1, 2])".
        return (new StringBuilder("UIntArray(storage=")).append(Arrays.toString(this.storage)).append(')').toString();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Checks.checkParamNotNull(array, "array");
        return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }
}
