package app.syleren;

/*
 * Stand-in: kotlin-stdlib internal role (SequenceBuilderIterator, the state of a sequence { } builder) of
 * AllViewsCoroutine that nothing in the app builds or calls; here so that that class compiles.
 */

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class SequenceBuilderIterator {
    /** The builder's state: 2 while yielding from an iterator, 3 with one value ready. */
    public int s;
    /** The value yielded last. */
    public Object X;
    /** The iterator whose values are yielded next. */
    public Iterator Y;
    /** The builder coroutine to resume for the next value. */
    public Continuation Z;
}
