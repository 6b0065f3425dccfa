/*
 * Stands for kotlinx.serialization's Encoder (see KSerializer for why the real library does not fit).
 * beginStructure returns the app's app.syleren.CompositeEncoder, which the generated serializers assign to
 * their own names for it. The shrunk names the app's serializers call default to the readable ones
 * (a = beginStructure, d = encodeNull,
 * k = encodeInline, l = encodeSerializableValue).
 */
package kotlinx.serialization.encoding;

import app.syleren.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Encoder {
    void encodeString(String value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeBoolean(boolean value);

    void encodeChar(char value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeFloat(float value);

    void encodeDouble(double value);

    void encodeNull();

    /** Marks that a nullable value that follows is not null; formats that need no mark do nothing. */
    default void encodeNotNullMark() {}

    /** Writes the enum constant at the given index of the enum's descriptor. */
    void encodeEnum(SerialDescriptor enumDescriptor, int index);

    Encoder encodeInline(SerialDescriptor descriptor);

    CompositeEncoder beginStructure(SerialDescriptor descriptor);

    /** Begins a collection of the given size; by default the size is not needed. */
    default CompositeEncoder beginCollection(SerialDescriptor descriptor, int collectionSize) {
        return beginStructure(descriptor);
    }

    default void encodeSerializableValue(KSerializer serializer, Object value) {
        serializer.serialize(this, value);
    }

    default void encodeNullableSerializableValue(KSerializer serializer, Object value) {
        // Null always becomes encodeNull here; the library first hands the value, null or not, to
        // a serializer whose descriptor is nullable.
        if (value == null) {
            encodeNull();
        } else {
            encodeNotNullMark();
            encodeSerializableValue(serializer, value);
        }
    }

    default CompositeEncoder a(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default Encoder k(SerialDescriptor descriptor) {
        return encodeInline(descriptor);
    }

    default void d() {
        encodeNull();
    }

    default void l(KSerializer serializer, Object value) {
        encodeSerializableValue(serializer, value);
    }
}
