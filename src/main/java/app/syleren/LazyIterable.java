/*
 * Implements a Kotlin Sequence in two modes chosen by the constructor. With a producer and an
 * ActionCallback, iteration is handed to a LazyIterator that reads this object's fields. With a
 * source Sequence and a SortComparator, each iterator call drains the whole source into a list,
 * sorts it and iterates the copy.
 */
package app.syleren;

import guard.StringLookup;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;

public final class LazyIterable implements Sequence {
    public final int variant;
    public final Object source;
    /**
     * Holds the ActionCallback in variant 0 and the SortComparator in variant 1.
     */
    public final Object comparator;

    public LazyIterable(Function0 producer, ActionCallback actionCallback) {
        this.variant = 0;
        this.source = producer;
        this.comparator = actionCallback;
    }

    public LazyIterable(Sequence iterableSource, SortComparator sortComparator) {
        this.variant = 1;
        this.source = iterableSource;
        this.comparator = sortComparator;
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                return new LazyIterator(this);
            default:
                Sequence sequence = (Sequence) this.source;
                Checks.checkParamNotNull(sequence, StringLookup.get(2781));
                // Every iterator call re-reads and re-sorts the source, so a source that never
                // ends never returns here.
                ArrayList arrayList = new ArrayList();
                Iterator iterator = sequence.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    arrayList.add(next);
                }
                // sortWith is stable, so elements the comparator ranks equal keep their source
                // order.
                kotlin.collections.CollectionsKt.sortWith(arrayList, (Comparator) this.comparator);
                return arrayList.iterator();
        }
    }
}
