/*
 * Holds a borrowed array and a count without copying either. AbstractList builds iteration, equals
 * and hashCode on top of the get and size below.
 */
package app.syleren;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A list that never changes after it is built: the add/set/remove methods throw
 * UnsupportedOperationException (AbstractList's). Built from a builder's array (ListBuilder, the
 * telemetry's language tags), where the first size slots are the elements and the array is no longer
 * written (the builder copies before its next write); the entry and slice lists extend it with their
 * own get and size.
 */
public class ImmutableList extends AbstractList implements RandomAccess {
    /** The one empty list: empty builds share it. */
    public static final ImmutableList EMPTY = new ImmutableList(0, new Object[0]);

    /**
     * Only the first count slots are elements, and the array may be longer.
     */
    public final transient int count;
    public final transient Object[] elements;

    /** For the lists that keep their elements elsewhere (they override get and size). */
    public ImmutableList() {
        this.count = 0;
        this.elements = null;
    }

    public ImmutableList(int size, Object[] elements) {
        this.count = size;
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        // Bounds come from count, not from the array length. With a ten-slot array and count 3,
        // get(5) throws even though the slot exists.
        if (index < 0 || index >= this.count) {
            throw new IndexOutOfBoundsException("index " + index + " of " + this.count);
        }
        return this.elements[index];
    }

    @Override
    public int size() {
        return this.count;
    }
}
