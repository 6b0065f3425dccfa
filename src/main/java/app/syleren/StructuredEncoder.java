/*
 * Declares the per-element write calls that a serializer makes between Encoder.beginStructure and
 * endStructure. It also has default methods that map alternative names and argument orders onto
 * those calls. Implementers supply only the abstract methods. Every default simply forwards, so
 * all the behaviour lives in the implementer, and the aliases add no checks of their own.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes the elements of one structure (kotlinx's CompositeEncoder): each element method takes the
 * structure's descriptor and the element's index in it; endStructure closes the structure.
 * Encoder.beginStructure returns a CompositeEncoder, which is this under all the names the serializers use.
 */
public interface StructuredEncoder {
    /**
     * The implementer closes here whatever its beginStructure opened; it is called after the
     * structure's last element.
     */
    void endStructure(SerialDescriptor descriptor);

    /**
     * Whether an element that holds its default value is written anyway; when false the generated
     * serializers leave it out, and decoding gives it back its default.
     */
    boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index);

    void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value);

    void encodeByteElement(SerialDescriptor descriptor, int index, byte value);

    void encodeCharElement(SerialDescriptor descriptor, int index, char value);

    void encodeShortElement(SerialDescriptor descriptor, int index, short value);

    void encodeIntElement(SerialDescriptor descriptor, int index, int value);

    void encodeLongElement(SerialDescriptor descriptor, int index, long value);

    void encodeFloatElement(SerialDescriptor descriptor, int index, float value);

    void encodeDoubleElement(SerialDescriptor descriptor, int index, double value);

    void encodeStringElement(SerialDescriptor descriptor, int index, String value);

    /**
     * Returns an Encoder for an inline element at this index; the caller writes the wrapped value
     * through that Encoder rather than through this interface.
     */
    Encoder encodeInlineElement(SerialDescriptor descriptor, int index);

    /**
     * Writes a nested value through the given serializer, which in turn calls back into an encoder
     * for its own elements.
     */
    void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    /**
     * Works like encodeSerializableElement, but the value may be null; how a null is written is up
     * to the implementer.
     */
    void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    // The serializers also call these under shorter names; they mean the same.

    default boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        // Asks about index 0 only, so the answer applies to every element only if the implementer
        // ignores the index.
        return shouldEncodeElementDefault(descriptor, 0);
    }

    /**
     * Like the other one-argument forms below, this one asks about index 0 and so gives the same
     * answer as shouldEncodeElementDefault(descriptor).
     */
    default boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    /**
     * The index is passed through unchanged, so this is shouldEncodeElementDefault under another
     * name.
     */
    default boolean shouldEncodeDefaults(SerialDescriptor descriptor, int index) {
        return shouldEncodeElementDefault(descriptor, index);
    }

    default boolean hasOptionalElements(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default boolean q(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default boolean encodesDefaults(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    /**
     * Plain renames of the two serializable-element writes follow; each passes all four arguments
     * in the same order.
     */
    default void encodeSerializable(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    default void encodeNullable(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default void encodeNullableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default void encodeElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    /** encodeIntElement with the index and value first, as some serializers call it. */
    default void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    /**
     * Takes the same reordered arguments as encodeIntElement(int, int, SerialDescriptor): index,
     * then value, then descriptor.
     */
    default void writeIntElement(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    default void encodeString(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    /**
     * Uses the same reordering again, with the value written as an int element at that index.
     */
    default void encodeInt(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    /**
     * Returns the very Encoder that encodeInlineElement gives for that index.
     */
    default Encoder inlineElement(SerialDescriptor descriptor, int index) {
        return encodeInlineElement(descriptor, index);
    }

    /**
     * This is endStructure under a shorter name, so it belongs once, after the last element, just
     * as endStructure does.
     */
    default void end(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
