/*
 * Wraps a single required payload of type T as a request body and converts it to and from a
 * structured encoding. Companion.serializer builds a $serializer around a serializer for T.
 * Decoding collects the payload and a seen bit, and the masked constructor rejects input that
 * lacks the payload. Encoding always writes the payload, and callers building a request directly
 * use the one-argument constructor, which does no check.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.StructuredEncoderImpl;
import app.syleren.GeneratedSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ValidationException;
import app.syleren.ListFactory;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;

public final class CasRequestDto<T> {
    public static final Companion Companion = new Companion();
    /**
     * Read only by the masked constructor when reporting a missing payload; each $serializer
     * builds its own descriptor instead.
     */
    public static final PluginGeneratedSerialDescriptor cachedDescriptor;
    public final Object payload;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(2959), null, 1);
        // Registered with false, unlike the optional elements of the response types, and the
        // masked constructor mirrors this by requiring bit 0.
        pluginGeneratedSerialDescriptor.addElement("payload", false);
        cachedDescriptor = pluginGeneratedSerialDescriptor;
    }

    // "payload" is required: bit 0 of seenMask must be set.
    public CasRequestDto(int seenMask, Object payload) {
        // Example: seenMask 0 reaches throwMissingField with required mask 1; if that call
        // returns, throw null raises a NullPointerException, so no instance is built without
        // payload.
        if (1 != (seenMask & 1)) {
            ListFactory.throwMissingField(seenMask, 1, cachedDescriptor);
            throw null;
        }
        this.payload = payload;
    }

    /**
     * For callers building a request directly: no mask is checked, and payload is stored exactly
     * as given.
     */
    public CasRequestDto(Object payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CasRequestDto)) return false;
        CasRequestDto casRequestDto = (CasRequestDto) other;
        if (!Checks.areEqual(this.payload, casRequestDto.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.payload == null ? 0 : this.payload.hashCode();
    }

    @Override
    public final String toString() {
        return "CasRequestDto(payload=" + this.payload + ")";
    }

    public static final class $serializer<T> implements GeneratedSerializer {
        private final KSerializer typeSerial0;
        private final SerialDescriptor descriptor;

        public $serializer(KSerializer typeSerial0) {
            Checks.checkParamNotNull(typeSerial0, "typeSerial0");
            this.typeSerial0 = typeSerial0;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(1777), this, 1);
            pluginGeneratedSerialDescriptor.addElement("payload", false);
            this.descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The payload serializer is returned unwrapped, without ResultUtil.nullable, because
            // the element is required.
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public final CasRequestDto<T> deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            StructuredDecoder beginStructure = decoder.a(descriptor);
            Object obj = null;
            int seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    throw new ValidationException(index);
                } else {
                    // Uses the non-nullable decode call, unlike the optional elements of the
                    // response types; any index other than 0 or -1 throws ValidationException.
                    obj = beginStructure.decodeSerializableElement(descriptor, 0, this.typeSerial0, obj);
                    seenMask |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // If payload never appeared, seenMask is still 0 and the constructor refuses it.
            return new CasRequestDto<>(seenMask, obj);
        }

        public final void serialize(Encoder encoder, CasRequestDto<T> value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            // The payload is then written with no default check, because the element is required;
            // the encoder is cast to StructuredEncoderImpl for that call.
            StructuredEncoder beginStructure = encoder.a(descriptor);
            ((StructuredEncoderImpl) beginStructure).encodeSerializableElement(descriptor, 0, this.typeSerial0, value.payload);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CasRequestDto) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }
    }

    public static final class Companion {
        public final <T> KSerializer serializer(KSerializer typeSerial0) {
            Checks.checkParamNotNull(typeSerial0, StringLookup.get(2153));
            // Every call creates a new $serializer for the given typeSerial0, which is checked
            // with checkParamNotNull first.
            return new $serializer(typeSerial0);
        }
    }
}
