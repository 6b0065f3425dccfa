/*
 * Each iterator() call starts again from seed, and values are computed one at a time, only when
 * hasNext or next needs them. The iterator keeps the last returned value so that step can build
 * the following one from it.
 */
package app.syleren;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A lazy sequence: the first value comes from seed, each next one from step applied to the one
 * before; a null value ends it. ClientSessionInfo draws UUIDs from it until one fits.
 */
public final class GeneratedSequence implements Iterable {

    public final Supplier seed;
    public final SequenceStep step;

    public GeneratedSequence(Supplier seed, SequenceStep step) {
        Checks.checkNotNullParameter(seed, "seed");
        Checks.checkNotNullParameter(step, "step");
        this.seed = seed;
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            // -2: nothing drawn yet, -1: next value not computed, 0: ended, 1: next value ready
            private int state = -2;
            private Object next;

            private void compute() {
                // With seed 1 and a step that gives x + 1 while x is below 3 and null after that,
                // the values are 1, 2 and 3, and then the sequence ends.
                next = state == -2 ? seed.get() : step.invoke(next);
                // A null from seed makes the sequence empty. Once it has ended, state stays 0, so
                // step is never called again.
                state = next == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (state < 0) {
                    compute();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (state < 0) {
                    compute();
                }
                if (state == 0) {
                    throw new NoSuchElementException();
                }
                Object value = next;
                // next keeps the value just returned, because it is the input for the following
                // step.
                state = -1;
                return value;
            }
        };
    }
}
