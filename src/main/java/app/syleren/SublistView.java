/*
 * Mutable list view over positions offset to offset+size of a backing array owned by a
 * RootArrayList. Reads index straight into the shared elements array. Writes travel up the chain
 * of parent views to the root, which makes the change, and each view on the way adjusts its own
 * size and modCount. Every public operation first compares its modCount with the root's and throws
 * ConcurrentModificationException when the list was changed elsewhere. Mutators also refuse when
 * the root is read-only.
 */
package app.syleren;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class SublistView extends RemovableList implements RandomAccess, Serializable {
    /**
     * Shares the root's array. Insertions reload this reference from the root afterwards, because
     * growing may replace the array.
     */
    public Object[] elements;
    /**
     * Null for a view taken straight from the root. Otherwise it is the view this one came from,
     * and all changes are routed through it.
     */
    public final SublistView parent;
    public final RootArrayList root;
    /**
     * Count of elements visible through this view, kept in step by the internal mutators.
     */
    public int size;
    /**
     * Absolute start position in elements, not relative to the parent view.
     */
    public final int offset;

    public SublistView(Object[] objArr, int i, int i2, SublistView sublistView, RootArrayList rootList) {
        Checks.checkParamNotNull(objArr, app.guard.N.a(1016));
        Checks.checkParamNotNull(rootList, "root");
        this.elements = objArr;
        this.offset = i;
        this.size = i2;
        this.parent = sublistView;
        this.root = rootList;
        // Starts equal to the root's count, so the first comodification check passes.
        this.modCount = RootArrayList.modCountOf(rootList);
    }

    public static final int modCountOf(SublistView list) {
        return list.modCount;
    }

    @Override
    public final boolean add(Object obj) {
        checkMutable();
        checkForComodification();
        // Appends at the end of the view, which is absolute index offset+size in the shared array.
        addInternal(this.offset + this.size, obj);
        return true;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        Checks.checkParamNotNull(collection, "elements");
        checkMutable();
        checkForComodification();
        int i2 = this.size;
        // An index equal to size is allowed and means append.
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(MessageFormat.format("index: ", i, ", size: ", i2));
        }
        int size = collection.size();
        addAllInternal(this.offset + i, collection, size);
        // Reports a change only when the collection was non-empty.
        return size > 0;
    }

    @Override
    public final void clear() {
        checkMutable();
        checkForComodification();
        // Removes the whole range from the root. The view stays usable afterwards, with size 0.
        removeRangeInternal(this.offset, this.size);
    }

    @Override
    public final int computeSize() {
        checkForComodification();
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        checkForComodification();
        if (obj != this) {
            if (obj instanceof List) {
                List list = (List) obj;
                // Only a List can be equal. It must match this view's slice element by element.
                if (LazyKt.contentEquals(this.elements, this.offset, this.size, list)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkForComodification();
        int i2 = this.size;
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(MessageFormat.format("index: ", i, ", size: ", i2));
        }
        return this.elements[this.offset + i];
    }

    @Override
    public final int hashCode() {
        checkForComodification();
        Object[] objArr = this.elements;
        int i = this.size;
        // Follows the List.hashCode formula. For [a, b] the result is 31*(31*1+hash(a))+hash(b),
        // and a null element counts as 0.
        int i2 = 1;
        for (int i3 = 0; i3 < i; i3++) {
            Object obj = objArr[this.offset + i3];
            i2 = (i2 * 31) + (obj != null ? obj.hashCode() : 0);
        }
        return i2;
    }

    @Override
    public final int indexOf(Object obj) {
        checkForComodification();
        // Returns an index relative to the view, not the absolute array position.
        for (int i = 0; i < this.size; i++) {
            if (Checks.areEqual(this.elements[this.offset + i], obj)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        checkForComodification();
        return this.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        checkForComodification();
        for (int i = this.size - 1; i >= 0; i--) {
            if (Checks.areEqual(this.elements[this.offset + i], obj)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean remove(Object obj) {
        checkMutable();
        checkForComodification();
        // Uses the view-relative index from indexOf. removeAt repeats the mutability and
        // comodification checks.
        int iIndexOf = indexOf(obj);
        if (iIndexOf >= 0) {
            removeAt(iIndexOf);
        }
        return iIndexOf >= 0;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Checks.checkParamNotNull(collection, "elements");
        checkMutable();
        checkForComodification();
        int i = this.offset;
        int i2 = this.size;
        // batchRemove works on absolute positions offset to offset+size and returns how many
        // elements it removed. The false flag removes the elements found in the collection.
        return batchRemove(i, i2, collection, false) > 0;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Checks.checkParamNotNull(collection, "elements");
        checkMutable();
        checkForComodification();
        int i = this.offset;
        // The true flag keeps the elements found in the collection and removes the rest.
        return batchRemove(i, this.size, collection, true) > 0;
    }

    @Override
    public final Object set(int i, Object obj) {
        checkMutable();
        checkForComodification();
        int i2 = this.size;
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(MessageFormat.format("index: ", i, ", size: ", i2));
        }
        Object[] objArr = this.elements;
        int i3 = this.offset;
        Object obj2 = objArr[i3 + i];
        // Replaces the element in place. modCount stays unchanged because the size does not
        // change.
        objArr[i3 + i] = obj;
        return obj2;
    }

    @Override
    public final List subList(int i, int i2) {
        // The child shares the root, starts at this view's absolute offset plus i and records this
        // view as its parent. For example, a view at offset 5 gives subList(2, 4) offset 7 and
        // size 2.
        DispatcherKey.checkRange(i, i2, this.size);
        return new SublistView(this.elements, this.offset + i, i2 - i, this, this.root);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Checks.checkParamNotNull(objArr, "array");
        checkForComodification();
        // When the given array is too short, a new array of the same runtime type is returned,
        // holding exactly size elements.
        if (objArr.length < this.size) {
            Object[] objArr2 = this.elements;
            int i = this.offset;
            Object[] objArrCopyOfRange = Arrays.copyOfRange(objArr2, i, this.size + i, objArr.getClass());
            Checks.checkNotNullNamed(objArrCopyOfRange, "copyOfRange(...)");
            return objArrCopyOfRange;
        }
        // Otherwise the elements are copied to the front of the given array. When room remains, a
        // null is written right after them to mark the end.
        ArrayUtils.copyInto(this.elements, objArr, 0, this.offset, this.size + this.offset);
        int i2 = this.size;
        if (i2 < objArr.length) {
            objArr[i2] = null;
        }
        return objArr;
    }

    @Override
    public final String toString() {
        checkForComodification();
        return LazyKt.contentToString(this.elements, this.offset, this.size, this);
    }

    public final void checkForComodification() {
        if (RootArrayList.modCountOf(this.root) != this.modCount) {
            throw new ConcurrentModificationException();
        }
    }

    public final void checkMutable() {
        if (this.root.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public final void addInternal(int i, Object obj) {
        // Bumps this view's modCount first and then hands absolute index i to the parent, or to
        // the root at the top. Each level does the same, so every view in the chain stays in step.
        this.modCount++;
        SublistView sublistView = this.parent;
        RootArrayList rootList = this.root;
        if (sublistView != null) {
            sublistView.addInternal(i, obj);
        } else {
            RootArrayList empty = RootArrayList.EMPTY;
            rootList.addInternal(i, obj);
        }
        // Reloads the array because the root may have replaced it while growing.
        this.elements = rootList.elements;
        this.size++;
    }

    public final void addAllInternal(int i, Collection collection, int i2) {
        this.modCount++;
        SublistView sublistView = this.parent;
        RootArrayList rootList = this.root;
        if (sublistView != null) {
            sublistView.addAllInternal(i, collection, i2);
        } else {
            RootArrayList empty = RootArrayList.EMPTY;
            rootList.addAllInternal(i, collection, i2);
        }
        this.elements = rootList.elements;
        // Grows by the count the caller passes in. Both add-all paths take it from
        // collection.size() before inserting.
        this.size += i2;
    }

    public final Object removeAtInternal(int i) {
        this.modCount++;
        SublistView sublistView = this.parent;
        // Returns the element the root removed. The array reference is not reloaded on this path.
        Object objRemoveAtInternal = sublistView != null ? sublistView.removeAtInternal(i) : this.root.removeAtInternal(i);
        this.size--;
        return objRemoveAtInternal;
    }

    public final void removeRangeInternal(int i, int i2) {
        // Only a non-empty range counts as a modification of this view.
        if (i2 > 0) {
            this.modCount++;
        }
        SublistView sublistView = this.parent;
        if (sublistView != null) {
            sublistView.removeRangeInternal(i, i2);
        } else {
            RootArrayList empty = RootArrayList.EMPTY;
            this.root.removeRangeInternal(i, i2);
        }
        this.size -= i2;
    }

    public final int batchRemove(int i, int i2, Collection collection, boolean z) {
        SublistView sublistView = this.parent;
        // The removed count comes back from the root through each parent. This view's modCount
        // changes only when at least one element went.
        int removed = sublistView != null ? sublistView.batchRemove(i, i2, collection, z) : this.root.batchRemove(i, i2, collection, z);
        if (removed > 0) {
            this.modCount++;
        }
        this.size -= removed;
        return removed;
    }


    @Override
    public final ListIterator listIterator(int i) {
        checkForComodification();
        int i2 = this.size;
        // Position size is valid and gives an iterator that starts past the last element.
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(MessageFormat.format("index: ", i, ", size: ", i2));
        }
        return new SublistIterator(this, i);
    }

    @Override
    public final void add(int i, Object obj) {
        checkMutable();
        checkForComodification();
        int i2 = this.size;
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(MessageFormat.format("index: ", i, ", size: ", i2));
        }
        addInternal(this.offset + i, obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Checks.checkParamNotNull(collection, "elements");
        checkMutable();
        checkForComodification();
        int size = collection.size();
        addAllInternal(this.offset + this.size, collection, size);
        return size > 0;
    }

    @Override
    public final Object removeAt(int i) {
        checkMutable();
        checkForComodification();
        int i2 = this.size;
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(MessageFormat.format("index: ", i, ", size: ", i2));
        }
        // Converts the view-relative index to an absolute one before removing, and returns the
        // removed element.
        return removeAtInternal(this.offset + i);
    }

    @Override
    public final Object[] toArray() {
        checkForComodification();
        Object[] objArr = this.elements;
        int i = this.offset;
        int end = this.size + i;
        Checks.checkParamNotNull(objArr, "<this>");
        // Checks that end does not exceed the array length before copying.
        RangeChecks.checkEndIndex(end, objArr.length);
        Object[] objArrCopyOfRange = Arrays.copyOfRange(objArr, i, end);
        Checks.checkNotNullNamed(objArrCopyOfRange, "copyOfRange(...)");
        return objArrCopyOfRange;
    }

}
