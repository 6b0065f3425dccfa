/*
 * Stand-in: Guava's ImmutableCollection role of ImmutableListBase (the Guava ImmutableList copy that
 * nothing in the app builds or calls); here so that ImmutableListBase and its lists compile. Only the
 * members they override: the copy into an array and the shared backing array with its range.
 */
package app.syleren;

import java.util.AbstractCollection;

/**
 * Unlike Guava's, copyIntoArray here is abstract and has no offset parameter.
 */
public abstract class AbstractImmutableCollection extends AbstractCollection {

    /** Copies the elements into objArr from index 0 and returns how many were copied. */
    public abstract int copyIntoArray(Object[] objArr);

    /** The backing array of an array-backed collection, or null. */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }
}
