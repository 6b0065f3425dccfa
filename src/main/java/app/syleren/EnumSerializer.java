/*
 * Maps enum constants to element indices and back, and leaves the conversion between index and
 * name to the encoder and decoder, which use the descriptor's names. The descriptor is built once
 * in the constructor with its names in the order of values, so index i means the same constant on
 * both sides. serialize finds a constant's index by identity, and deserialize range-checks the
 * index it is given before returning the constant.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes the constants of an enum by name: the descriptor's element i is constant i, named
 * as the constant is or by its serial name. A name the enum doesn't have fails to decode.
 */
public class EnumSerializer implements KSerializer {
    public final Enum[] values;
    public final SerialDescriptor descriptor;

    public EnumSerializer(String serialName, Enum[] values) {
        this(serialName, values, null);
    }

    /**
     * An enum whose constants go by other names on the wire: names[i] is constant i's name; a null
     * entry (or no names at all) keeps the constant's own name.
     */
    public EnumSerializer(String serialName, Enum[] values, String[] names) {
        Checks.checkNotNullParameter(serialName, "serialName");
        Checks.checkNotNullParameter(values, "values");
        this.values = values;
        this.descriptor = new EnumDescriptor(serialName, values, names);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Checks.checkNotNullParameter(encoder, "encoder");
        Enum constant = (Enum) value;
        // A linear search by identity. Null, or a constant of another enum, matches nothing and
        // ends in SerializationError.
        for (int i = 0; i < values.length; i++) {
            if (values[i] == constant) {
                encoder.encodeEnum(descriptor, i);
                return;
            }
        }
        throw new SerializationError(constant + " is not a valid enum " + descriptor.getSerialName());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        int index = decoder.decodeEnum(descriptor);
        // Any negative result of decodeEnum, such as an unknown-name marker, and any index past
        // the last constant fail here.
        if (index < 0 || index >= values.length) {
            throw new DecodingException(index + " is not among valid " + descriptor.getSerialName()
                + " enum values, values size is " + values.length);
        }
        return values[index];
    }

    @Override
    public String toString() {
        return "kotlinx.serialization.internal.EnumSerializer<" + descriptor.getSerialName() + ">";
    }

    /** An enum's descriptor: kind ENUM, one element per constant. */
    public static final class EnumDescriptor implements SerialDescriptor {
        public final String serialName;
        public final String[] names;

        public EnumDescriptor(String serialName, Enum[] values, String[] serialNames) {
            this.serialName = serialName;
            this.names = new String[values.length];
            for (int i = 0; i < values.length; i++) {
                // Missing or short name arrays are allowed. With values A, B, C and the serial
                // names x only, the names become x, B, C; a null entry falls back the same way.
                String name = serialNames != null && i < serialNames.length ? serialNames[i] : null;
                names[i] = name != null ? name : values[i].name();
            }
        }

        @Override
        public String getSerialName() {
            return serialName;
        }

        @Override
        public Object getKind() {
            return StructureKind.ENUM;
        }

        @Override
        public int getElementsCount() {
            return names.length;
        }

        @Override
        public String getElementName(int index) {
            return names[index];
        }

        @Override
        public int getElementIndex(String name) {
            // Matches exactly and case-sensitively. If two constants share a name, the first index
            // wins, and the later constant can never be decoded by name.
            for (int i = 0; i < names.length; i++) {
                if (names[i].equals(name)) {
                    return i;
                }
            }
            return SerialDescriptor.UNKNOWN_NAME;
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            // Returns the enum descriptor itself for every index, without checking the index.
            return this;
        }

        @Override
        public boolean isElementOptional(int index) {
            return false;
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hash rest on the serial name alone, so two descriptors with the same
            // name compare equal even if their constants differ.
            return other instanceof EnumDescriptor && serialName.equals(((EnumDescriptor) other).serialName);
        }

        @Override
        public int hashCode() {
            return serialName.hashCode();
        }
    }
}
