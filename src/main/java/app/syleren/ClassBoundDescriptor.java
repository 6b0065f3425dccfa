/*
 * Wraps an existing serial descriptor and answers every structural query by forwarding it to
 * original with the same index or name. Only the name is computed, once in the constructor.
 * Equality is by original and bound class, so two wrappers over equal originals for different
 * classes stay distinct.
 */
package app.syleren;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A descriptor tied to the class it serves (the polymorphic serializer's base class): it answers
 * as the original does, under the original's name with the class's simple name in angle brackets.
 */
public final class ClassBoundDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;
    public final TypeKey kClass;
    public final String serialName;

    public ClassBoundDescriptor(SerialDescriptor original, TypeKey kClass) {
        Checks.checkNotNullParameter(original, "original");
        Checks.checkNotNullParameter(kClass, "kClass");
        this.original = original;
        this.kClass = kClass;
        // Example: an original named Payload, bound to a class whose simple name is Message, gets
        // the name Payload<Message>.
        this.serialName = original.getSerialName() + '<' + kClass.getSimpleName() + '>';
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public Object getKind() {
        return this.original.getKind();
    }

    @Override
    public int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return this.original.getElementIndex(name);
    }

    @Override
    public boolean isNullable() {
        return this.original.isNullable();
    }

    @Override
    public List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public List i(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        ClassBoundDescriptor that = other instanceof ClassBoundDescriptor ? (ClassBoundDescriptor) other : null;
        return that != null && this.original.equals(that.original) && this.kClass.equals(that.kClass);
    }

    @Override
    public int hashCode() {
        // The hash mixes the class with the computed name rather than with original. Equal
        // wrappers have equal originals and classes, so their names and hashes match as long as
        // equal originals report the same serial name.
        return 31 * this.kClass.hashCode() + this.serialName.hashCode();
    }

    @Override
    public String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ')';
    }
}
