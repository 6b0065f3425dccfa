/*
 * Writes and reads a polymorphic value as a two-element structure: element 0 is the concrete
 * serializer's serial name and element 1 is the value encoded by that serializer. Both directions
 * find the concrete serializer through findPolymorphicSerializer, by the value's class when
 * writing and by the name when reading. Each lookup falls back to the module's default provider
 * and fails with SerializationError if that finds nothing too. Subclasses only supply getBaseClass
 * and the descriptor.
 */
package app.syleren;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A value of an open base class written as two elements: its type (the serial name of its own
 * serializer) and the value through that serializer. The serializer for a type comes from the
 * serializers module's polymorphic tables for the base class (getBaseClass); a type the module
 * doesn't know fails.
 */
public abstract class AbstractPolymorphicSerializer implements KSerializer {
    public abstract TypeKey getBaseClass();

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(value, "value");
        // The app's encoders (JsonWriter) carry no serializers module, so the empty one is asked.
        KSerializer actual = findPolymorphicSerializer(SerializersModuleHolder.EMPTY, value);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // The name has to come first, because deserialize needs it before it can choose a
        // serializer for element 1.
        structure.encodeStringElement(descriptor, 0, actual.getDescriptor().getSerialName());
        structure.encodeSerializableElement(descriptor, 1, actual, value);
        structure.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String typeName = null;
        Object value = null;
        // Elements are read in whatever order the decoder reports them, until DECODE_DONE; a
        // repeated index 0 overwrites typeName.
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index == 0) {
                typeName = structure.decodeStringElement(descriptor, 0);
            } else if (index == 1) {
                // Index 1 before index 0 fails, since no serializer can be chosen without the
                // name; a decoder that yields 1, 0, DECODE_DONE throws on its first step.
                if (typeName == null) {
                    throw new IllegalArgumentException("Cannot read polymorphic value before its type token");
                }
                KSerializer serializer = findPolymorphicSerializer(structure.getSerializersModule(), typeName);
                value = structure.decodeSerializableElement(descriptor, 1, (ElementDeserializer) serializer, null);
            } else {
                throw new SerializationError("Invalid index in polymorphic deserialization of " + (typeName == null ? "unknown class" : typeName)
                        + "\n Expected 0, 1 or DECODE_DONE(-1), but found " + index);
            }
        }
        // Reached when the structure ends without element 1, for example indices 0 then
        // DECODE_DONE; the message then names the type that was read.
        if (value == null) {
            throw new IllegalArgumentException("Polymorphic value has not been read for class " + typeName);
        }
        structure.endStructure(descriptor);
        return value;
    }

    /** The serializer registered for the value's class under the base class. */
    public final KSerializer findPolymorphicSerializer(SerializersModuleHolder module, Object value) {
        TypeKey subclass = new TypeKey(value.getClass());
        // Two-level table: base class to a map of subclass serializers. A null table or a missing
        // base entry leaves serializer null, and the default is tried next.
        Map bySubclass = module.polymorphic == null ? null : (Map) ((Map) module.polymorphic).get(getBaseClass());
        KSerializer serializer = bySubclass == null ? null : (KSerializer) bySubclass.get(subclass);
        // The default provider is a function of the value itself, asked only when no explicit
        // registration matched.
        if (serializer == null && module.polymorphicDefaultSerializers != null) {
            Function1 provider = (Function1) ((Map) module.polymorphicDefaultSerializers).get(getBaseClass());
            serializer = provider == null ? null : (KSerializer) provider.invoke(value);
        }
        if (serializer == null) {
            throw new SerializationError("Class '" + subclass.getSimpleName() + "' is not registered for polymorphic serialization in the scope of '"
                    + getBaseClass().getSimpleName() + "'.");
        }
        return serializer;
    }

    /** The serializer registered under the type name for the base class. */
    public final KSerializer findPolymorphicSerializer(SerializersModuleHolder module, String typeName) {
        // Mirrors the class lookup, but keyed by the serial name read as element 0; the default
        // deserializer provider is given that name.
        Map byName = module.polymorphicNames == null ? null : (Map) ((Map) module.polymorphicNames).get(getBaseClass());
        KSerializer serializer = byName == null ? null : (KSerializer) byName.get(typeName);
        if (serializer == null && module.polymorphicDefaultDeserializers != null) {
            Function1 provider = (Function1) ((Map) module.polymorphicDefaultDeserializers).get(getBaseClass());
            serializer = provider == null ? null : (KSerializer) provider.invoke(typeName);
        }
        if (serializer == null) {
            throw new SerializationError("Serializer for subclass '" + typeName + "' is not found in the scope of '"
                    + getBaseClass().getSimpleName() + "'.");
        }
        return serializer;
    }
}
