/*
 * Holds two optional Boolean flags, positiveResult and retry, with their kotlinx.serialization
 * serializer. The serializer reads elements 0 and 1 into locals, tracks the ones present in a bit
 * mask and builds the object through the constructor, which keeps only the marked values. Writing
 * skips a null flag unless the encoder asks for defaults. As a result, a flag that was absent,
 * decoded as null, or never set ends up null in every case.
 */
package com.jaldavik.mobile.android.syleren.domain.model.multikanalgateway.metadata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.BooleanSerializer;
import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.UnknownFieldException;

public final class Payload {
    public static final Companion Companion = new Companion();
    /**
     * Boxed Boolean, so null marks a flag that was absent or decoded as null.
     */
    public final Boolean positiveResult;
    public final Boolean retry;

    // each bit of seen marks a property that was present in the decoded input
    public Payload(int seen, Boolean positiveResult, Boolean retry) {
        // Bit 1 is positiveResult and bit 2 is retry. For example, seen = 2 keeps retry and sets
        // positiveResult to null.
        if ((seen & 1) != 0) {
            this.positiveResult = positiveResult;
        } else {
            this.positiveResult = null;
        }
        if ((seen & 2) != 0) {
            this.retry = retry;
        } else {
            this.retry = null;
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringLookup.lookup(442)).append(positiveResult).append(", retry=").append(retry).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Two elements are declared. The count 2 must match the addElement calls that follow
            // and the indices 0 and 1 handled in deserialize and serialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(490), instance, 2);
            serialDescriptor.addElement("positiveResult", true);
            serialDescriptor.addElement("retry", true);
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
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Both flags share the Boolean serializer, wrapped as nullable.
            return new KSerializer[]{ResultUtil.nullable(booleanSerializer), ResultUtil.nullable(booleanSerializer)};
        }

        @Override
        public final Payload deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Payload.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            Boolean positiveResult = null;
            Boolean retry = null;
            // Reads until -1 is returned. Each read passes in the current value and sets the bit
            // for its index; an index other than 0 or 1 throws.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    positiveResult = (Boolean) input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, positiveResult);
                    seen |= 1;
                } else if (index == 1) {
                    retry = (Boolean) input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, retry);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new Payload(seen, positiveResult, retry);
        }

        public final void serialize(Encoder encoder, Payload value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Payload.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null flag is written only when the encoder asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor) || value.positiveResult != null) {
                output.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, value.positiveResult);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.retry != null) {
                output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, value.retry);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value that is not a Payload fails the cast.
            serialize(encoder, (Payload) value);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a Payload, including null, is unequal.
        if (!(obj instanceof Payload)) {
            return false;
        }
        Payload payload = (Payload) obj;
        if (!Checks.equal(this.positiveResult, payload.positiveResult)) {
            return false;
        }
        if (!Checks.equal(this.retry, payload.retry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean positive = this.positiveResult;
        int lastHash = 0;
        // The result is positiveResult's hash times 31 plus retry's hash, with null counting as 0.
        // With Boolean.TRUE and null this gives 1231 * 31 = 38161.
        int positiveHash = (positive == null ? 0 : positive.hashCode()) * 31;
        Boolean retryFlag = this.retry;
        if (retryFlag != null) {
            lastHash = retryFlag.hashCode();
        }
        return positiveHash + lastHash;
    }
}
