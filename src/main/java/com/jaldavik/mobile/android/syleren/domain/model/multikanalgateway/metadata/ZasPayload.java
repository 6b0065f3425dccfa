/*
 * Wraps one optional Payload and converts it through the nested $serializer, which decodes its
 * single element with Payload's own serializer. Decoding reads elements until the decoder reports
 * -1, records presence in the low bit of a mask, and the constructor keeps the payload only when
 * that bit is set. Encoding leaves the element out when it is null, unless the encoder asks for
 * defaults. Code reading payload fields must handle a null payload, because input without that
 * element decodes without error.
 */
package com.jaldavik.mobile.android.syleren.domain.model.multikanalgateway.metadata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.UnknownFieldException;

/**
 * The order inquiry's result as ExtOrderInquiryMetaData carries it: one optional element "payload"
 * holding the result flags (TanGateway reads zasPayload.payload.positiveResult and retry).
 */
public final class ZasPayload {
    public static final Companion Companion = new Companion();
    /**
     * Null when the input has no payload element or gives it as null.
     */
    public final Payload payload;

    // bit 1 of seen marks payload as present in the decoded input
    public ZasPayload(int seen, Payload payload) {
        // With the low bit clear the argument is discarded, so seen 0 always yields a null payload
        // whatever is passed.
        this.payload = (seen & 1) != 0 ? payload : null;
    }

    @Override
    public final String toString() {
        return "ZasPayload(payload=" + payload + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the wrapped payloads null-aware, so two instances that both lack a payload are
        // equal.
        return this == obj || (obj instanceof ZasPayload && Checks.equal(this.payload, ((ZasPayload) obj).payload));
    }

    @Override
    public final int hashCode() {
        // An instance without a payload hashes to 0; otherwise it takes the payload's hash.
        return payload == null ? 0 : payload.hashCode();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The descriptor takes this serializer instance and declares exactly one element,
            // index 0.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.jaldavik.mobile.android.syleren.domain.model.multikanalgateway.metadata.ZasPayload", instance, 1);
            // true marks the element as optional, so input without a payload still decodes.
            serialDescriptor.addElement("payload", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Nullable wrapper around Payload's serializer, matching the nullable field.
            return new KSerializer[]{ResultUtil.nullable(Payload.$serializer.INSTANCE)};
        }

        @Override
        public final ZasPayload deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = ZasPayload.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            Payload payload = null;
            // Loops until the decoder returns -1; a repeated payload element replaces the earlier
            // value.
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    // The nested object goes to Payload's serializer. An explicit null still sets
                    // the presence bit, which leaves the field null either way.
                    payload = (Payload) input.decodeNullableSerializableElement(descriptor, 0, Payload.$serializer.INSTANCE, payload);
                    seen |= 1;
                } else {
                    // Any index other than 0 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // For example, empty input gives seen 0 and a ZasPayload with a null payload.
            return new ZasPayload(seen, payload);
        }

        public final void serialize(Encoder encoder, ZasPayload value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = ZasPayload.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null payload is left out unless the encoder writes defaults.
            if (output.shouldEncodeElementDefault(descriptor) || value.payload != null) {
                // Goes through the nullable path, so with defaults on, a null payload is written
                // as null.
                output.encodeNullableSerializableElement(descriptor, 0, Payload.$serializer.INSTANCE, value.payload);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts and delegates, so a value of another type fails with
            // ClassCastException.
            serialize(encoder, (ZasPayload) value);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
