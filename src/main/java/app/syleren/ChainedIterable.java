/*
 * An Iterable over one of two sources, picked by kind: kind 0 asks a Supplier for an Iterator on
 * each iterator() call and wraps it in ChainedIterator, while kind 1 hands out the iterator of a
 * Kotlin Sequence.
 */
package app.syleren;

import java.util.Iterator;

public final class ChainedIterable implements Iterable, MarkerInterface {
    public final int kind;
    public final Object source;

    public ChainedIterable(kotlin.sequences.Sequence sequence) {
        this.kind = 1;
        this.source = sequence;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // The supplier's result must be an Iterator, or the cast throws
                // ClassCastException.
                return new ChainedIterator((Iterator) ((Supplier) this.source).get());
            default:
                return ((kotlin.sequences.Sequence) this.source).iterator();
        }
    }

    public ChainedIterable(Supplier item) {
        this.kind = 0;
        this.source = item;
    }
}
