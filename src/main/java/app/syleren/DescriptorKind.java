/*
 * A single kind marker whose only behaviour is printing as "SEALED"; the private constructor keeps
 * INSTANCE the only one.
 */
package app.syleren;

/**
 * The kind of a sealed type's descriptor (PolymorphicKind.SEALED): its elements are the
 * descriptors of the subtypes; a value is written by the serializer of its own subtype.
 */
public final class DescriptorKind {
    public static final DescriptorKind INSTANCE = new DescriptorKind();

    private DescriptorKind() {
    }

    @Override
    public String toString() {
        return "SEALED";
    }
}
