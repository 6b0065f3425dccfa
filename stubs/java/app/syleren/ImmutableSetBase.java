/*
 * Stand-in: Guava's ImmutableSet role of MapKeySet (the key set of an older Guava ImmutableMap copy) that
 * nothing in the app builds or calls; here so that MapKeySet compiles. A set whose writes throw, as
 * AbstractSet's do, and that copies its elements into an array from an offset.
 */
package app.syleren;

import java.util.AbstractSet;

public abstract class ImmutableSetBase extends AbstractSet {
    /** Copies the elements into array from offset; returns the offset after the last one. */
    public abstract int copyIntoArray(int offset, Object[] array);
}
