/*
 * Stand-in: kotlin-stdlib internal role (TakeWhileSequence: the leading elements of a sequence while the
 * predicate holds) of FilteringIterator that nothing in the app builds or calls; here so that
 * FilteringIterator compiles.
 */
package app.syleren;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilterSource implements Sequence {
    public final Sequence source;
    public final Function1 predicate;

    public FilterSource(Sequence source, Function1 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
