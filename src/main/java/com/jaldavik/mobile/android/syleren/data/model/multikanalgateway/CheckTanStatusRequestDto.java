/*
 * Holds an order reference and a security method as a request for a TAN status check, with value
 * equality, hashing, a text form and a kotlinx.serialization serializer. The serializer writes
 * both strings under the serial names "auftragsreferenz" and "sicherungsverfahren". It decodes
 * them in any order into a presence mask, and the three-argument constructor accepts the result
 * only when both bits are set. Static serializer() and Companion both return the one $serializer
 * instance.
 */
package com.jaldavik.mobile.android.syleren.data.model.multikanalgateway;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptyArrays;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StreamingCompositeEncoder;
import app.syleren.StringBuilders;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

public final class CheckTanStatusRequestDto {
    public static final Companion Companion = new Companion();

    /** The serializer, as the Kotlin callers ask for it on the class itself. */
    public static KSerializer<CheckTanStatusRequestDto> serializer() {
        return Companion.serializer();
    }
    public final String orderId;
    public final String secMethod;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        // Prints orderId first and then secMethod, the same order as the constructor arguments.
        StringBuilder builder = new StringBuilder("CheckTanStatusRequestDto(orderId=");
        builder.append(this.orderId);
        builder.append(", secMethod=");
        return StringBuilders.appendAndBuild(builder, this.secMethod, ")");
    }

    public CheckTanStatusRequestDto(String orderId, String secMethod) {
        // Both fields are null-checked here, while the mask constructor checks only which elements
        // were present.
        Checks.checkNotNullParameter(orderId, StringLookup.get(401));
        Checks.checkNotNullParameter(secMethod, "secMethod");
        this.orderId = orderId;
        this.secMethod = secMethod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckTanStatusRequestDto)) {
            return false;
        }
        CheckTanStatusRequestDto checkTanStatusRequestDto = (CheckTanStatusRequestDto) obj;
        // Both fields must match, and orderId is compared first.
        return Checks.areEqual(this.orderId, checkTanStatusRequestDto.orderId) && Checks.areEqual(this.secMethod, checkTanStatusRequestDto.secMethod);
    }

    @Override
    public final int hashCode() {
        // The hash is orderId's hash times 31 plus secMethod's hash. For example, hashes 2 and 5
        // give 2 * 31 + 5 = 67.
        return this.secMethod.hashCode() + (this.orderId.hashCode() * 31);
    }

    // Used by the serializer; each bit of i marks an element that was present in the input.
    public CheckTanStatusRequestDto(int i, String orderId, String secMethod) {
        // Mask 3 (binary 11) requires bit 0, orderId, and bit 1, secMethod. Input with only
        // secMethod gives i = 2 and 2 & 3 = 2, which is not 3, so the missing-fields error is
        // raised. If throwMissingFields returned, throw null would end the path.
        if (3 != (i & 3)) {
            ListFactory.throwMissingFields(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.orderId = orderId;
        this.secMethod = secMethod;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The singleton is created before the descriptor because the descriptor's constructor
            // takes it. The descriptor has 2 elements.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(1348), serializer, 2);
            // The wire keys differ from the field names. Index 0 is orderId and index 1 is
            // secMethod, and both are required.
            pluginGeneratedSerialDescriptor.addElement("auftragsreferenz", false);
            pluginGeneratedSerialDescriptor.addElement("sicherungsverfahren", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // There are two plain string serializers, one per descriptor index, and neither
            // accepts null.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final CheckTanStatusRequestDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            String orderId = null;
            String secMethod = null;
            int i = 0;
            // Reads until the decoder returns -1. Index 0 sets bit 1 and index 1 sets bit 2, a
            // repeat overwrites the earlier value, and any other index throws
            // UnknownFieldException.
            while (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    secMethod = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    orderId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
                index = compositeDecoder.decodeElementIndex(serialDescriptor);
            }
            // The structure is closed before the constructor checks the mask.
            compositeDecoder.endStructure(serialDescriptor);
            return new CheckTanStatusRequestDto(i, orderId, secMethod);
        }

        public final void serialize(Encoder encoder, CheckTanStatusRequestDto checkTanStatusRequestDto) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(checkTanStatusRequestDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The cast requires a StreamingCompositeEncoder, and another encoder kind throws
            // ClassCastException.
            StreamingCompositeEncoder streamingEncoder = (StreamingCompositeEncoder) compositeEncoder;
            // Both strings are written in index order with no skipping, since neither element is
            // optional.
            streamingEncoder.encodeStringElement(serialDescriptor, 0, checkTanStatusRequestDto.orderId);
            streamingEncoder.encodeStringElement(serialDescriptor, 1, checkTanStatusRequestDto.secMethod);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This untyped bridge casts to CheckTanStatusRequestDto and delegates.
            serialize(encoder, (CheckTanStatusRequestDto) o);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the array is empty.
            return EmptyArrays.EMPTY;
        }
    }
}
