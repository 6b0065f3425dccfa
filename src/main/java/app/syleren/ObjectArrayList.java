/*
 * Array-backed list whose live elements occupy elements[0, size), with spare capacity after them.
 * Every mutating method calls ensureMutable before changing anything and increments modCount
 * afterwards, which the AbstractList iterators use to detect concurrent edits.
 * mutableCopyWithCapacity produces a modifiable copy with room to grow, including from an instance
 * built with modifiable false, such as EMPTY.
 */
package app.syleren;

import java.util.Arrays;
import java.util.RandomAccess;

import app.syleren.StringTable;

public final class ObjectArrayList extends MutabilityCheckedList implements RandomAccess {
    /**
     * Shared zero-length instance, constructed with modifiable false.
     */
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0, false);
    public Object[] elements;
    public int size;

    /**
     * The array is stored as given; size must not exceed data.length, because get and set check
     * indexes only against size.
     */
    public ObjectArrayList(Object[] data, int size, boolean modifiable) {
        super(modifiable);
        this.elements = data;
        this.size = size;
    }

    @Override // app.syleren.CopyableList
    public final CopyableList mutableCopyWithCapacity(int i) {
        // A capacity below size would drop elements, so it is rejected. For example, with size 5 a
        // request for 3 throws, while 5 or more copies all five elements and pads the rest with
        // nulls.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        Object[] copyOf = Arrays.copyOf(this.elements, i);
        return new ObjectArrayList(copyOf, this.size, true);
    }

    public final void checkIndex(int i) {
        // The upper bound is size, not elements.length, so spare slots beyond size can never be
        // read or overwritten through get or set.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(MiscUtils.formatParts("Index:", i, ", Size:", this.size));
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int currentSize = this.size;
        // The tail is shifted left by one only when i is not the last index; e.g. with size 4,
        // remove(1) moves the elements at 2 and 3 to 1 and 2.
        if (i < currentSize - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, currentSize - i - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, Object obj) {
        ensureMutable();
        int currentSize = this.size;
        // i equal to size is allowed and appends to the end.
        if (i < 0 || i > currentSize) {
            throw new IndexOutOfBoundsException(MiscUtils.formatParts(StringTable.lookup(792), i, ", Size:", this.size));
        }
        Object[] objArr = this.elements;
        // With room left, the tail shifts right in place. Otherwise a new array of size*3/2+1
        // slots is allocated (e.g. 10 elements grow to 16), and the head and tail are copied
        // around a gap at i.
        if (currentSize < objArr.length) {
            System.arraycopy(objArr, i, objArr, i + 1, currentSize - i);
        } else {
            Object[] objArr2 = new Object[(currentSize * 3) / 2 + 1];
            System.arraycopy(objArr, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
            this.elements = objArr2;
        }
        this.elements[i] = obj;
        this.size++;
        this.modCount++;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean add(Object obj) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        // When full, the array grows by half plus one: length 0 becomes 1, 1 becomes 2 and 4
        // becomes 7, so the +1 keeps an empty array from staying at 0.
        if (i == objArr.length) {
            this.elements = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        this.elements[this.size++] = obj;
        this.modCount++;
        return true;
    }
}
