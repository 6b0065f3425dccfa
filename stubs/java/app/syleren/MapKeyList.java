/*
 * Stand-in: Guava's ImmutableList role (the ordered keys) of MapKeySet that nothing in the app builds or
 * calls; here so that MapKeySet compiles. A list whose writes throw, as AbstractList's do.
 */
package app.syleren;

import java.util.AbstractList;

public abstract class MapKeyList extends AbstractList {
    /** Copies the elements into array from offset; returns the offset after the last one. */
    public int copyInto(int offset, Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[offset + i] = get(i);
        }
        return offset + size;
    }
}
