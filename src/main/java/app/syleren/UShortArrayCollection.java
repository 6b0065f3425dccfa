/*
 * Presents a short array as an unsigned-short collection. Size, emptiness, iteration and hashing
 * all read the array directly. Equality requires another UShortArrayCollection and delegates the
 * array comparison to Checks.areEqual.
 */
package app.syleren;

import guard.StringLookup;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Read-only Collection over a short array. Every mutating method throws
 * UnsupportedOperationException, and membership compares UnsignedShort wrappers by their raw short.
 */
public final class UShortArrayCollection implements Collection, MarkerInterface {

    /**
     * Backing array kept as passed in and never copied here, so later writes by the caller show
     * through this view.
     */
    public final short[] storage;

    public UShortArrayCollection(short[] sArr) {
        this.storage = sArr;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException(StringLookup.get(912));
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Any argument that is not an UnsignedShort, null included, is never a member.
        if (!(obj instanceof UnsignedShort)) {
            return false;
        }
        // Matching uses the raw short. For example, an unsigned value of 65535 is held as -1 and
        // matches a stored -1.
        short s = ((UnsignedShort) obj).value;
        short[] elements = this.storage;
        Checks.checkParamNotNull(elements, "<this>");
        int length = elements.length;
        // An empty array holds nothing. Otherwise the scan is linear and stops at the first match.
        if (length != 0) {
            for (int i = 0; i < length; i++) {
                if (s == elements[i]) {
                    // A hit at index i always satisfies i >= 0, so the first match returns true.
                    return i >= 0;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Checks.checkParamNotNull(collection, "elements");
        Iterable iterable = (Iterable) collection;
        // An empty argument is contained trivially, even when the backing array is empty.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // A single element that is not an UnsignedShort makes the whole check false.
            if (!(next instanceof UnsignedShort)) {
                return false;
            }
            short s = ((UnsignedShort) next).value;
            short[] elements = this.storage;
            Checks.checkParamNotNull(elements, "<this>");
            int length = elements.length;
            // An empty backing array fails here, because the argument is known to be non-empty.
            if (length == 0) {
                return false;
            }
            // A match breaks out to check the next argument element. Reaching the last index
            // without a match returns false. For example, with storage [1, 2] and element 2: i=0
            // misses but is not last, and i=1 matches and breaks.
            for (int i = 0; i < length; i++) {
                if (s == elements[i]) {
                    if (i >= 0) {
                        break;
                    }
                } else if (i == length - 1) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UShortArrayCollection) && Checks.areEqual(this.storage, ((UShortArrayCollection) obj).storage);
    }

    @Override
    public final int hashCode() {
        short[] sArr = this.storage;
        // A null array hashes to 0. Otherwise the content hash is used, so arrays with equal
        // contents hash alike.
        return sArr != null ? Arrays.hashCode(sArr) : 0;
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
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        // Array conversion is delegated to Kotlin's collection-to-array helper, which builds the
        // result from this collection.
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override
    public final String toString() {
        return "UShortArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Checks.checkParamNotNull(objArr, "array");
        return kotlin.jvm.internal.CollectionToArray.toArray(this, objArr);
    }
}
