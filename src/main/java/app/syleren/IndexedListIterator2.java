/*
 * ListIterator-style cursor over positions 0 to size, where i sits between elements and subclasses
 * supply elements by index through getElement.
 */
package app.syleren;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator2 extends UnmodifiableIterator {
    public final int size;
    public int i;

    /**
     * A start s equal to S puts the cursor after the last element. Any s below 0 or above S throws
     * IndexOutOfBoundsException with both values in the message.
     */
    public IndexedListIterator2(int S, int s) {
        super(2);

        if (s < 0 || s > S) {
            throw new IndexOutOfBoundsException(IdentityHash.format(StringTable.INSTANCE.get(1066), s, S));
        }
        this.size = S;
        this.i = s;
    }

    public abstract Object getElement(int i);

    @Override
    public final boolean hasNext() {
        return this.i < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.i > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.i;
            this.i = i + 1;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.i;
    }

    /**
     * E.g. with size 3 and i = 3, previous returns getElement(2) and leaves i at 2, so a following
     * next returns that same element again.
     */
    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.i - 1;
            this.i = i;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.i - 1;
    }
}
