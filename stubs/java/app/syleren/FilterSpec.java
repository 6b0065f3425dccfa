/*
 * Stand-in: kotlin-stdlib internal role (FilteringSequence: the elements of a sequence whose predicate
 * result equals matchValue) of FilteringIterator that nothing in the app builds or calls; here so that
 * FilteringIterator compiles.
 */
package app.syleren;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilterSpec implements Sequence {
    public final Sequence source;
    public final boolean matchValue;
    public final Function1 predicate;

    public FilterSpec(Sequence source, boolean matchValue, Function1 predicate) {
        this.source = source;
        this.matchValue = matchValue;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
