/*
 * Read-only Collection view over a byte array whose elements are UnsignedByte values. Queries read
 * the array directly, every mutating method throws UnsupportedOperationException, and size,
 * emptiness, hash and text all come from the array. The array is stored as given, not copied, so
 * later writes to it show through.
 */
package app.syleren;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UByteCollection implements Collection, kotlin.jvm.internal.markers.KMappedMarker {
    public final byte[] storage;

    public UByteCollection(byte[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException(app.guard.N.a(2334));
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
    public final boolean contains(Object object) {
        boolean result = false;
        // Only UnsignedByte arguments can match; anything else, null included, gives false without
        // scanning.
        if (!(object instanceof UnsignedByte)) {
            return false;
        }
        byte elem = ((UnsignedByte) object).data;
        byte[] storage = this.storage;
        Checks.checkParamNotNull(storage, "<this>");
        int i = 0;
        int length = storage.length;
        // A linear scan compares raw bytes and stops at the first match. For example, storage {3,
        // 7} with data 7 matches at index 1.
        while (i < length) {
            if (elem != storage[i]) {
                ++i;
                continue;
            }
            if (i >= 0) {
                result = true;
            }
            break;
        }
        return result;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Checks.checkParamNotNull(elements, "elements");
        // An empty argument counts as contained, even when storage is empty.
        if (elements.isEmpty()) {
            return true;
        }
        outer:
        for (Object element : elements) {
            if (!(element instanceof UnsignedByte)) {
                return false;
            }
            byte b = ((UnsignedByte) element).data;
            byte[] bytes = this.storage;
            Checks.checkParamNotNull(bytes, "<this>");
            int length = bytes.length;
            for (int n = 0; n < length; n++) {
                if (b == bytes[n]) {
                    continue outer;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal only to another UByteCollection whose storage Checks.areEqual accepts; any other
        // type, null included, gives false.
        boolean bl = object instanceof UByteCollection;
        boolean bl2 = false;
        boolean bl3 = false;
        if (bl) {
            object = ((UByteCollection)object).storage;
            boolean bl4 = bl2;
            if (Checks.areEqual(this.storage, object)) {
                bl4 = true;
            }
            bl3 = bl4;
        }
        return bl3;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the array contents; for example, an empty array gives 1.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        boolean bl = this.storage.length == 0;
        return bl;
    }

    @Override
    public final Iterator iterator() {
        // Iteration goes through an ArrayIterator over the same array, so it reflects the array's
        // current contents.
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
        // The array is filled by Kotlin's collection-to-array helper, working from this
        // collection.
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override
    public final String toString() {
        // Renders text such as "UByteArray(storage=[1, -2])", with the signed byte values that
        // Arrays.toString prints.
        return new StringBuilder("UByteArray(storage=").append(Arrays.toString(this.storage)).append(')').toString();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // A null array is rejected by this check before the helper runs.
        Checks.checkParamNotNull(array, "array");
        return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }
}
