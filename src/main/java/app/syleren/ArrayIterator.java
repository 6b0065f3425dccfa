/*
 * Iterates over one of several backing containers, picked by the integer code in `type`. Code 0
 * walks an IndexedCollection, 1 a ViewGroup's children, and 2–5 byte, int, long and short arrays,
 * boxing each element into the matching Unsigned wrapper. Code 6 walks a SizedList, and any other
 * code walks an Object array. `index` is the only mutable state and is shared by all three
 * methods: hasNext compares it with the container's current size, and next reads at it and
 * advances it. Only the ViewGroup kind supports remove, which must follow a next call.
 */
package app.syleren;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator implements Iterator, MarkerInterface {

    /**
     * Fixed per instance. It selects the branch in every switch, and any value outside 0–6 falls
     * through to the Object-array branch.
     */
    public final int type;
    /**
     * Cursor of the next element to return. It starts at 0 and is public, so outside code can move
     * it.
     */
    public int index;
    public final Object collection;

    @Override
    public final boolean hasNext() {
        // The size is read afresh on every call, so a ViewGroup or list that changes between calls
        // is measured as it stands now.
        boolean z;
        int type = this.type;
        Object obj = this.collection;
        switch (type) {
            case 0:
                if (this.index < ((IndexedCollection) obj).size()) {
                    z = true;
                    break;
                }
                z = false;
                break;
            case 1:
                if (this.index < ((ViewGroup) obj).getChildCount()) {
                    z = true;
                    break;
                }
                z = false;
                break;
            case 2:
                if (this.index < ((byte[]) obj).length) {
                    z = true;
                    break;
                }
                z = false;
                break;
            case 3:
                if (this.index < ((int[]) obj).length) {
                    z = true;
                    break;
                }
                z = false;
                break;
            case 4:
                if (this.index < ((long[]) obj).length) {
                    z = true;
                    break;
                }
                z = false;
                break;
            case 5:
                if (this.index < ((short[]) obj).length) {
                    z = true;
                    break;
                }
                z = false;
                break;
            case 6:
                if (this.index < ((SizedList) obj).size()) {
                    z = true;
                    break;
                }
                z = false;
                break;
            default:
                if (this.index < ((Object[]) obj).length) {
                    z = true;
                    break;
                }
                z = false;
                break;
        }
        return z;
    }

    @Override
    public final Object next() {
        int type = this.type;
        Object obj = this.collection;
        switch (type) {
            case 0:
                return ((IndexedCollection) obj).get(this.index++);
            case 1:
                // The cursor is advanced before the lookup. getChildAt returns null past the last
                // child, and that case is turned into an IndexOutOfBoundsException.
                int i = this.index;
                this.index = i + 1;
                View childAt = ((ViewGroup) obj).getChildAt(i);
                if (childAt != null) {
                    return childAt;
                }
                throw new IndexOutOfBoundsException();
            case 2:
                // For the primitive arrays, the cursor moves only after the bound check passes,
                // and the message carries the failing index. For example, a 3-byte array with
                // index 3 throws NoSuchElementException("3") and leaves index at 3.
                int i2 = this.index;
                byte[] bArr = (byte[]) obj;
                if (i2 < bArr.length) {
                    this.index = i2 + 1;
                    return new UnsignedByte(bArr[i2]);
                }
                throw new NoSuchElementException(String.valueOf(this.index));
            case 3:
                int i3 = this.index;
                int[] iArr = (int[]) obj;
                if (i3 < iArr.length) {
                    this.index = i3 + 1;
                    return new UnsignedInt(iArr[i3]);
                }
                throw new NoSuchElementException(String.valueOf(this.index));
            case 4:
                int i4 = this.index;
                long[] jArr = (long[]) obj;
                if (i4 < jArr.length) {
                    this.index = i4 + 1;
                    return new UnsignedLong(jArr[i4]);
                }
                throw new NoSuchElementException(String.valueOf(this.index));
            case 5:
                int i5 = this.index;
                short[] sArr = (short[]) obj;
                if (i5 < sArr.length) {
                    this.index = i5 + 1;
                    return new UnsignedShort(sArr[i5]);
                }
                throw new NoSuchElementException(String.valueOf(this.index));
            case 6:
                // Delegates the bound check to hasNext, so the exception here carries no message.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int i6 = this.index;
                this.index = i6 + 1;
                return ((SizedList) obj).get(i6);
            default:
                try {
                    // The cursor is advanced before the read. If the read fails, the catch steps
                    // it back, so repeated calls past the end keep index equal to the array
                    // length.
                    int i7 = this.index;
                    this.index = i7 + 1;
                    return ((Object[]) obj)[i7];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
        }

    }

    @Override
    public final void remove() {
        int type = this.type;
        switch (type) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            // Steps the cursor back to the child that next just returned and removes that child.
            // The later children shift down one slot, so the next call to next returns the child
            // that followed. For example, with children A, B, C: next gives A and sets index to 1,
            // remove sets index to 0 and drops A, and next then gives B.
            case 1:
                this.index--;
                ((ViewGroup) this.collection).removeViewAt(this.index);
                return;
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 6:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ArrayIterator(Object[] array) {
        // Code 7 is not listed in any switch, so Object arrays are served by the default branches.
        this.type = 7;
        Checks.checkParamNotNull(array, "array");
        this.collection = array;
    }

    public ArrayIterator(byte[] array) {
        this.type = 2;
        Checks.checkParamNotNull(array, app.syleren.StringTable.get(2561));
        this.collection = array;
    }

    public ArrayIterator(int[] array) {
        this.type = 3;
        Checks.checkParamNotNull(array, "array");
        this.collection = array;
    }

    public ArrayIterator(long[] array) {
        this.type = 4;
        Checks.checkParamNotNull(array, "array");
        this.collection = array;
    }

    public ArrayIterator(short[] array) {
        this.type = 5;
        Checks.checkParamNotNull(array, "array");
        this.collection = array;
    }

    /**
     * Takes any code with no null check. The caller must pass a collection whose runtime type
     * matches what that code's branch casts to, or the first call fails with ClassCastException.
     */
    public ArrayIterator(int type, Object collection) {
        this.type = type;
        this.collection = collection;
    }
}
