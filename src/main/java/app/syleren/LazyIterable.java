package app.syleren;

import guard.StringLookup;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Variant 0 is built from a producer and a callback, variant 1 from a sequence and a comparator.
 */
public final class LazyIterable implements LazySequence {
    public final int variant;
    public final Object source;
    public final Object comparator;

    public LazyIterable(Producer producer, ActionCallback actionCallback) {
        this.variant = 0;
        this.source = producer;
        this.comparator = actionCallback;
    }

    public LazyIterable(IterableSource iterableSource, SortComparator sortComparator) {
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
                LazySequence sequence = (LazySequence) this.source;
                Checks.checkParamNotNull(sequence, StringLookup.get(2781));
                // Each iterator() call copies the whole source before sorting, so the source must
                // be finite and later changes to it are not seen.
                ArrayList arrayList = new ArrayList();
                Iterator iterator = sequence.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    arrayList.add(next);
                }
                Sorting.sortWith(arrayList, (Comparator) this.comparator);
                return arrayList.iterator();
        }
    }
}
