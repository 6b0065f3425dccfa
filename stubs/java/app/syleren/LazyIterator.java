/*
 * Stand-in: kotlin-stdlib internal role (GeneratorSequence's iterator: the first value from the seed
 * function, each next one from the step function applied to the one before, up to the first null) of
 * LazyIterable that nothing in the app builds or calls; here so that LazyIterable compiles.
 */
package app.syleren;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyIterator implements Iterator {
    public final LazyIterable sequence;
    public Object nextItem;
    /** -2 before the first value, -1 when the next value is still to be made, 0 at the end, 1 ready. */
    public int nextState = -2;

    public LazyIterator(LazyIterable sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        this.nextItem = this.nextState == -2 ? ((Function0) this.sequence.source).invoke()
                : ((Function1) this.sequence.comparator).invoke(this.nextItem);
        this.nextState = this.nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (this.nextState < 0) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public Object next() {
        if (this.nextState < 0) {
            calcNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = this.nextItem;
        this.nextState = -1;
        return result;
    }
}
