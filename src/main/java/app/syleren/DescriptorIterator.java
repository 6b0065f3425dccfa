/*
 * Reads elements through a public counter that starts at 0 and only grows. hasNext re-reads the
 * element count on every call, and remove is always refused.
 */
package app.syleren;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Walks the elements of a descriptor in index order: kind 0 yields each element's descriptor,
 * kind 1 each element's name.
 */
public final class DescriptorIterator implements Iterator {
    public final SerialDescriptor descriptor;
    public final int kind;
    /**
     * Index of the next element to return; it is 0 when the iterator is built.
     */
    public int index;

    public DescriptorIterator(SerialDescriptor descriptor, int kind) {
        Checks.checkNotNullParameter(descriptor, "descriptor");
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return index < descriptor.getElementsCount();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment returns the element at the old index and moves on, so 3 elements yield
        // indexes 0, 1 and 2, after which next throws.
        int current = index++;
        // Any kind other than 0 yields names, not only kind 1.
        return kind == 0 ? descriptor.getElementDescriptor(current) : descriptor.getElementName(current);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
