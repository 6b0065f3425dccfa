/*
 * Holds one required byte array and converts it to and from a structured serial format through the
 * nested $serializer. Decoding collects the single element and a presence flag, and the
 * constructor refuses a record whose element never arrived. Equality, hashing and the string form
 * all use the array's contents rather than its identity, so two instances built from separate
 * arrays with the same bytes are equal and hash alike.
 */
package com.jaldavik.mobile.android.core.exchange.model.responsedata;

import java.util.Arrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.ByteArraySerializer;
import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.GeneratedDescriptor;
import app.syleren.ListFactory;
import app.syleren.Name;
import app.syleren.PluginSerializer;
import app.syleren.SerializerArrays;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

@Name("AccessDto")
public final class AccessDto extends ResponseDataDto {
    public static final Companion Companion = new Companion();
    public final byte[] value;

    // Deserialization constructor; each bit of seenFields marks a property that was present.
    public AccessDto(int seenFields, byte[] value) {
        super();
        // With one element the mask is either 0 or 1, and 0 means the value was missing, so
        // construction fails.
        if (1 != (seenFields & 1)) {
            ListFactory.throwMissingField(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }

    @Override
    public final int hashCode() {
        // Content-based hash, consistent with the Arrays.equals comparison in equals.
        return Arrays.hashCode(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class otherClass = other != null ? other.getClass() : null;
        // Requires the exact runtime class, so null or any other class returns false before the
        // cast.
        if (!Checks.areEqual(AccessDto.class, otherClass)) {
            return false;
        }
        if (other == null) {
            throw new NullPointerException(StringLookup.lookup(618));
        }
        AccessDto dto = (AccessDto) other;
        if (!Arrays.equals(value, dto.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Prints the bytes as a list; for example, a two-byte array gives AccessDto(value=[1, 2]).
        return "AccessDto(value=" + Arrays.toString(value) + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // One required element at index 0, the only index deserialize accepts.
            GeneratedDescriptor generated = new GeneratedDescriptor(StringLookup.lookup(1839), INSTANCE, 1);
            generated.addElement("value", false);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public AccessDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            StructuredDecoder composite = decoder.beginStructure(descriptor);
            Object value = null;
            int reading = 1;
            int seen = 0;
            // Loops until decodeElementIndex returns -1; any index other than 0 raises
            // ValidationException.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new ValidationException(index);
                    }
                    // The array decoded so far is passed back to the decoder, and seen is set to 1
                    // rather than or-ed because there is only one bit.
                    value = composite.decodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, value);
                    seen = 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            return new AccessDto(seen, (byte[]) value);
        }

        public void serialize(Encoder encoder, AccessDto value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            StructuredEncoder composite = encoder.beginStructure(descriptor);
            Companion companion = AccessDto.Companion;
            ByteArraySerializer serializer = ByteArraySerializer.INSTANCE;
            ((ElementEncoder) composite).encodeSerializableElement(descriptor, 0, serializer, value.value);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AccessDto) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Single child serializer for the byte array at index 0.
            return new KSerializer[]{ByteArraySerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }
    }
}
