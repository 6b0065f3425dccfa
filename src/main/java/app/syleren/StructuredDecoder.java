/*
 * Decoder interface for reading the elements of one structured value by element index. It offers
 * typed readers for each primitive kind, readers for nested and nullable serializable elements, a
 * collection size and a serializers module. Default aliases forward to those readers.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface StructuredDecoder {
    /**
     * Index of the next element that the input holds, in the input's order; -1 once the structure ends.
     */
    int decodeElementIndex(SerialDescriptor serialDescriptor);

    void endStructure(SerialDescriptor serialDescriptor);

    /**
     * Each element reader takes the structure's descriptor and the index of the element within it.
     */
    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int i);

    /**
     * The byte, char, double, float, short and inline readers take an ArraySerialDescriptor rather
     * than any SerialDescriptor.
     */
    byte decodeByteElement(ArraySerialDescriptor arraySerialDescriptor, int i);

    char decodeCharElement(ArraySerialDescriptor arraySerialDescriptor, int i);

    int decodeCollectionSize(SerialDescriptor serialDescriptor);

    double decodeDoubleElement(ArraySerialDescriptor arraySerialDescriptor, int i);

    int decodeIntElement(SerialDescriptor serialDescriptor, int i);

    float decodeFloatElement(ArraySerialDescriptor arraySerialDescriptor, int i);

    Decoder decodeInlineElement(ArraySerialDescriptor arraySerialDescriptor, int i);

    long decodeLongElement(SerialDescriptor serialDescriptor, int i);

    /**
     * Takes a KSerializer where decodeSerializableElement takes an ElementDeserializer.
     */
    Object decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);

    Object decodeSerializableElement(SerialDescriptor serialDescriptor, int i, ElementDeserializer elementDeserializer, Object obj);

    short decodeShortElement(ArraySerialDescriptor arraySerialDescriptor, int i);

    String decodeStringElement(SerialDescriptor serialDescriptor, int i);

    SerializersModuleHolder getSerializersModule();

    // The serializers also call these under other names; they mean the same.

    default int nextIndex(SerialDescriptor serialDescriptor) {
        return decodeElementIndex(serialDescriptor);
    }

    /**
     * Each default only forwards its arguments, so overriding the target method changes what its
     * aliases return as well.
     */
    default String readString(SerialDescriptor serialDescriptor, int i) {
        return decodeStringElement(serialDescriptor, i);
    }

    default int readInt(SerialDescriptor serialDescriptor, int i) {
        return decodeIntElement(serialDescriptor, i);
    }

    default Object readSerializable(SerialDescriptor serialDescriptor, int i, ElementDeserializer elementDeserializer, Object obj) {
        return decodeSerializableElement(serialDescriptor, i, elementDeserializer, obj);
    }

    /**
     * Passes its KSerializer on to decodeSerializableElement, which declares an
     * ElementDeserializer parameter.
     */
    default Object decodeElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj) {
        return decodeSerializableElement(serialDescriptor, i, kSerializer, obj);
    }

    /**
     * readNullable and decodeNullableElement both forward unchanged to
     * decodeNullableSerializableElement.
     */
    default Object readNullable(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj) {
        return decodeNullableSerializableElement(serialDescriptor, i, kSerializer, obj);
    }

    default Object decodeNullableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj) {
        return decodeNullableSerializableElement(serialDescriptor, i, kSerializer, obj);
    }

    default void end(SerialDescriptor serialDescriptor) {
        endStructure(serialDescriptor);
    }
}
