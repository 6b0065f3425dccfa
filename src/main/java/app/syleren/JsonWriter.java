package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * Prints a model as JSON text. A class is written as an object whose keys are the descriptor's element
 * names, in the order the serializer writes them; a list as an array; a map as an object (its keys
 * printed as strings); an enum as the name of its constant; null as null. Each structure gets its own
 * writer over the shared text, which knows whether it has written an element yet. A polymorphic value
 * (AbstractPolymorphicSerializer) is written as kotlinx's JSON writes it: the object of its actual class,
 * led by the class discriminator key with the class's serial name, the class found in the module's
 * polymorphic tables.
 */
public final class JsonWriter extends CompositeEncoderImpl {
    public final StringBuilder out;
    public final boolean encodeDefaults;
    /** Whether a null element is written; without it the element is left out (kotlinx's explicitNulls). */
    public final boolean explicitNulls;
    public final SerializersModuleHolder serializersModule;
    public final String classDiscriminator;
    private final StructureKind mode;
    private boolean first = true;
    /** The serial name of the polymorphic value's class, to go first into the object that begins next. */
    private String pendingType;

    private JsonWriter(StringBuilder out, boolean encodeDefaults, boolean explicitNulls, StructureKind mode,
            SerializersModuleHolder serializersModule, String classDiscriminator) {
        this.out = out;
        this.encodeDefaults = encodeDefaults;
        this.explicitNulls = explicitNulls;
        this.mode = mode;
        this.serializersModule = serializersModule;
        this.classDiscriminator = classDiscriminator;
    }

    /**
     * The JSON text of value. encodeDefaults writes elements that hold their default value too; without
     * it the generated serializers leave them out.
     */
    public static String encode(KSerializer serializer, Object value, boolean encodeDefaults) {
        Checks.checkNotNullParameter(serializer, "serializer");
        StringBuilder out = new StringBuilder();
        new JsonWriter(out, encodeDefaults, true, null, SerializersModuleHolder.EMPTY, "type").encodeSerializableValue(serializer, value);
        return out.toString();
    }

    /**
     * The JSON text of value with a codec's settings: polymorphic values are written with the module's
     * subclasses under the settings' class discriminator.
     */
    public static String encode(KSerializer serializer, Object value, JsonSettings settings, SerializersModuleHolder serializersModule) {
        Checks.checkNotNullParameter(serializer, "serializer");
        StringBuilder out = new StringBuilder();
        new JsonWriter(out, settings.encodeDefaults, settings.explicitNulls, null, serializersModule, settings.classDiscriminator)
            .encodeSerializableValue(serializer, value);
        return out.toString();
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        // Only an object's elements are left out; an array keeps its nulls in place.
        if (value != null || explicitNulls || mode != StructureKind.CLASS) {
            super.encodeNullableSerializableElement(descriptor, index, serializer, value);
        }
    }

    @Override
    public void encodeSerializableValue(KSerializer serializer, Object value) {
        if (!(serializer instanceof AbstractPolymorphicSerializer)) {
            serializer.serialize(this, value);
            return;
        }
        KSerializer actual = ((AbstractPolymorphicSerializer) serializer).findPolymorphicSerializer(serializersModule, value);
        Object kind = actual.getDescriptor().getKind();
        // Only an object can carry the discriminator key.
        if (kind == StructureKind.LIST || kind == StructureKind.MAP || kind == StructureKind.ENUM || kind == StructureKind.PRIMITIVE
                || kind instanceof PrimitiveKind || actual instanceof AbstractPolymorphicSerializer) {
            throw new SerializationError("Class '" + actual.getDescriptor().getSerialName() + "' of kind " + kind
                    + " cannot be serialized polymorphically with '" + classDiscriminator + "' parameter");
        }
        pendingType = actual.getDescriptor().getSerialName();
        actual.serialize(this, value);
    }

    @Override
    public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        Object kind = descriptor.getKind();
        if (kind == StructureKind.LIST) {
            out.append('[');
            return new JsonWriter(out, encodeDefaults, explicitNulls, StructureKind.LIST, serializersModule, classDiscriminator);
        }
        out.append('{');
        JsonWriter structure = new JsonWriter(out, encodeDefaults, explicitNulls,
            kind == StructureKind.MAP ? StructureKind.MAP : StructureKind.CLASS, serializersModule, classDiscriminator);
        if (pendingType != null) {
            printString(classDiscriminator);
            out.append(':');
            printString(pendingType);
            pendingType = null;
            structure.first = false;
        }
        return structure;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        out.append(mode == StructureKind.LIST ? ']' : '}');
    }

    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        return encodeDefaults;
    }

    @Override
    public boolean encodeElement(SerialDescriptor descriptor, int index) {
        if (mode == StructureKind.MAP) {
            // Even indices are keys, odd ones their values.
            if (index % 2 == 0) {
                if (!first) {
                    out.append(',');
                }
                first = false;
                keyNext = true;
            } else {
                out.append(':');
            }
            return true;
        }
        if (!first) {
            out.append(',');
        }
        first = false;
        if (mode == StructureKind.CLASS) {
            printString(descriptor.getElementName(index));
            out.append(':');
        }
        return true;
    }

    // A map key that is not a string is still printed quoted, since JSON object keys are strings.
    private boolean keyNext;

    private void printPlain(String text) {
        if (keyNext) {
            keyNext = false;
            printString(text);
        } else {
            out.append(text);
        }
    }

    @Override
    public void encodeString(String value) {
        keyNext = false;
        printString(value);
    }

    @Override
    public void encodeInt(int value) {
        printPlain(String.valueOf(value));
    }

    @Override
    public void encodeLong(long value) {
        printPlain(String.valueOf(value));
    }

    @Override
    public void encodeBoolean(boolean value) {
        printPlain(String.valueOf(value));
    }

    @Override
    public void encodeChar(char value) {
        encodeString(String.valueOf(value));
    }

    @Override
    public void encodeByte(byte value) {
        printPlain(String.valueOf(value));
    }

    @Override
    public void encodeShort(short value) {
        printPlain(String.valueOf(value));
    }

    @Override
    public void encodeFloat(float value) {
        printPlain(String.valueOf(value));
    }

    @Override
    public void encodeDouble(double value) {
        printPlain(String.valueOf(value));
    }

    @Override
    public void encodeNull() {
        printPlain("null");
    }

    @Override
    public void encodeEnum(SerialDescriptor enumDescriptor, int index) {
        encodeString(enumDescriptor.getElementName(index));
    }

    /** Prints text as a JSON string, escaping quotes, backslashes and control characters. */
    private void printString(String text) {
        out.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                case '\b': out.append("\\b"); break;
                case '\f': out.append("\\f"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }
}
