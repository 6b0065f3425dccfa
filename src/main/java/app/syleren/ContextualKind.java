/*
 * Singleton marker whose only behaviour is printing CONTEXTUAL. The private constructor keeps
 * INSTANCE the sole object, so it can be compared by reference.
 */
package app.syleren;

/**
 * The kind of a contextual descriptor (SerialKind.CONTEXTUAL): the serializer of a value is looked
 * up at run time, in the serializers module, as the polymorphic serializer's "value" element is.
 */
public final class ContextualKind {
    public static final ContextualKind INSTANCE = new ContextualKind();

    private ContextualKind() {
    }

    @Override
    public String toString() {
        return "CONTEXTUAL";
    }
}
