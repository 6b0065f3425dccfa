/*
 * Records each thread-context element and the value it displaced, in install order, in two
 * parallel arrays sized up front. The same index in both arrays always describes one element.
 */
package app.syleren;

import kotlinx.coroutines.ThreadContextElement;

/**
 * The thread-context elements of a context and the values they replaced while a coroutine runs
 * (kotlinx's ThreadState): filled element by element when the context is installed, and walked
 * from the last element back when the old values are restored.
 */
public final class ContextState {
    public final OperatorChain context;
    public final Object[] values;
    public final ThreadContextElement[] elements;
    private int count;

    public ContextState(OperatorChain context, int size) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
        this.values = new Object[size];
        this.elements = new ThreadContextElement[size];
    }

    /** Keeps element and the value it replaced, in the order the elements were installed. */
    public final void append(ThreadContextElement element, Object value) {
        // count is the next free slot and starts at 0; appending more than size entries throws
        // ArrayIndexOutOfBoundsException.
        values[count] = value;
        elements[count++] = element;
    }
}
