/*
 * Describes a leaf value by name and kind only; every element query throws IllegalStateException,
 * since the element count is zero.
 */
package app.syleren;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Descriptor of a plain value (a string, a number, a boolean): it has a serial name and a primitive
 * kind and no elements. The JSON writer and reader treat every primitive kind as a plain value.
 */
public class PrimitiveSerialDescriptor implements SerialDescriptor {
    public final String serialName;
    /**
     * Typed as Object; the constructor only checks that it isn't null, so any kind object is
     * accepted.
     */
    public final Object kind;

    public PrimitiveSerialDescriptor(String serialName, Object kind) {
        Checks.checkNotNullParameter(serialName, "serialName");
        Checks.checkNotNullParameter(kind, "kind");
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public Object getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        // Zero elements, so loops bounded by getElementsCount never reach the throwing accessors.
        return 0;
    }

    @Override
    public String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public int getElementIndex(String name) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public String toString() {
        // For serial name String this gives PrimitiveDescriptor(String).
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
