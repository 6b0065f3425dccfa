/*
 * Describes a list-shaped structure through one element descriptor that every index shares.
 * Elements are named by their decimal index, and a name is parsed back into an index the same way.
 * Two descriptors are equal only when they have the same concrete subclass and equal element
 * descriptors.
 */
package app.syleren;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Descriptor of a list-like structure (an array, a list) over one element descriptor: kind LIST, each
 * element named by its index. Subclasses give the serial name.
 */
public abstract class WrappingDescriptor implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;

    public WrappingDescriptor(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public Object getKind() {
        return StructureKind.LIST;
    }

    @Override
    public int getElementsCount() {
        // Reports one element, the shared element descriptor, however long the actual list is.
        return 1;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            // A non-numeric name such as "x" fails here, while "3" parses to index 3.
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return elementDescriptor;
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrappingDescriptor && getClass() == other.getClass()
            && elementDescriptor.equals(((WrappingDescriptor) other).elementDescriptor);
    }

    @Override
    public int hashCode() {
        // Mixes in the serial name that subclasses supply, so wrappers of different kinds over the
        // same element usually hash apart; equal objects always share both parts.
        return elementDescriptor.hashCode() * 31 + getSerialName().hashCode();
    }
}
