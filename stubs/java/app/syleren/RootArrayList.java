/*
 * Stand-in: kotlin-stdlib internal role (kotlin.collections.builders.ListBuilder, the root array list
 * whose sublists are SublistViews) of SublistView that nothing in the app builds or calls; here so that
 * SublistView compiles. Its elements sit in elements[0, size); each structural change counts modCount.
 */
package app.syleren;

import java.util.Arrays;
import java.util.Collection;

public final class RootArrayList {
    /** The shared read-only empty list. */
    public static final RootArrayList EMPTY = new RootArrayList(0);

    public Object[] elements;
    public int size;
    public boolean isReadOnly;
    public int modCount;

    static {
        EMPTY.isReadOnly = true;
    }

    public RootArrayList(int capacity) {
        this.elements = new Object[capacity];
    }

    public static int modCountOf(RootArrayList list) {
        return list.modCount;
    }

    /** Opens n free slots at index, growing the array when needed. */
    private void insertGap(int index, int n) {
        if (this.size + n > this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, Math.max(this.size + n, this.elements.length * 2));
        }
        System.arraycopy(this.elements, index, this.elements, index + n, this.size - index);
        this.size += n;
    }

    public void addInternal(int index, Object element) {
        this.modCount++;
        insertGap(index, 1);
        this.elements[index] = element;
    }

    public void addAllInternal(int index, Collection elements, int n) {
        this.modCount++;
        insertGap(index, n);
        int i = 0;
        for (Object element : elements) {
            this.elements[index + i] = element;
            i++;
        }
    }

    public Object removeAtInternal(int index) {
        this.modCount++;
        Object removed = this.elements[index];
        System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
        this.elements[--this.size] = null;
        return removed;
    }

    public void removeRangeInternal(int index, int n) {
        if (n > 0) {
            this.modCount++;
        }
        System.arraycopy(this.elements, index + n, this.elements, index, this.size - index - n);
        Arrays.fill(this.elements, this.size - n, this.size, null);
        this.size -= n;
    }

    /**
     * Removes from [offset, offset + length) the elements that are in collection (retain false) or
     * not in it (retain true); returns how many were removed.
     */
    public int batchRemove(int offset, int length, Collection collection, boolean retain) {
        int kept = 0;
        for (int i = 0; i < length; i++) {
            Object element = this.elements[offset + i];
            if (collection.contains(element) == retain) {
                this.elements[offset + kept] = element;
                kept++;
            }
        }
        int removed = length - kept;
        System.arraycopy(this.elements, offset + length, this.elements, offset + kept, this.size - offset - length);
        Arrays.fill(this.elements, this.size - removed, this.size, null);
        if (removed > 0) {
            this.modCount++;
        }
        this.size -= removed;
        return removed;
    }
}
