/*
 * Stands for kotlinx.serialization's Decoder (see KSerializer for why the real library does not fit).
 * beginStructure returns the app's app.syleren.CompositeDecoder. The shrunk names the app's serializers
 * call default to the readable ones (a = beginStructure, A = decodeString, i = decodeNotNullMark,
 * C = decodeSerializableValue).
 */
package kotlinx.serialization.encoding;

import app.syleren.CompositeDecoder;
import app.syleren.ElementDeserializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Decoder {
    String decodeString();

    int decodeInt();

    long decodeLong();

    boolean decodeBoolean();

    char decodeChar();

    byte decodeByte();

    short decodeShort();

    float decodeFloat();

    double decodeDouble();

    /** False when the next value is null, so a nullable serializer reads null instead of the value. */
    boolean decodeNotNullMark();

    /** Reads the null that decodeNotNullMark found and returns it. */
    Object decodeNull();

    /** Index of the read enum constant in the enum's descriptor. */
    int decodeEnum(SerialDescriptor enumDescriptor);

    Decoder decodeInline(SerialDescriptor descriptor);

    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    default Object decodeSerializableValue(ElementDeserializer deserializer) {
        return deserializer.deserialize(this);
    }

    default Object decodeNullableSerializableValue(ElementDeserializer deserializer) {
        // Always asks decodeNotNullMark first, whereas the library skips that check when the
        // deserializer's descriptor is itself nullable.
        return decodeNotNullMark() ? decodeSerializableValue(deserializer) : decodeNull();
    }

    default CompositeDecoder a(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default String A() {
        return decodeString();
    }

    default boolean i() {
        return decodeNotNullMark();
    }

    default Object C(ElementDeserializer deserializer) {
        return decodeSerializableValue(deserializer);
    }
}
