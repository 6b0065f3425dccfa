/*
 * Carries a security method, a new PIN and its repetition as an immutable request value, with a
 * kotlinx.serialization serializer whose three string elements are all required. The serializer
 * writes secMethod under the serial name "sicherungsverfahren" and the PIN fields under their own
 * names. It decodes elements in any order into a presence mask, and the four-argument constructor
 * rejects the result unless all three bits are set. The static serializer() forwards to Companion,
 * which returns the shared $serializer singleton.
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
import app.syleren.HashCodes;
import app.syleren.ListFactory;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StreamingCompositeEncoder;
import app.syleren.StringBuilders;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

public final class ChangePinRequestDto {
    public static final Companion Companion = new Companion();

    /** The serializer, as the Kotlin callers ask for it on the class itself. */
    public static KSerializer<ChangePinRequestDto> serializer() {
        // Delegating to Companion means both routes hand out the same singleton.
        return Companion.serializer();
    }
    public final String secMethod;
    public final String newPin;
    public final String newPinRepeat;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final int hashCode() {
        // Folds in secMethod, then newPin, then newPinRepeat. secMethod's hash times 31 seeds the
        // addHash step for newPin, and newPinRepeat's hash is added last.
        return this.newPinRepeat.hashCode() + HashCodes.addHash(this.newPin, this.secMethod.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The text form includes both PIN values in plain text.
        StringBuilder builder = new StringBuilder("ChangePinRequestDto(secMethod=");
        builder.append(this.secMethod);
        builder.append(", newPin=");
        builder.append(this.newPin);
        builder.append(", newPinRepeat=");
        return StringBuilders.appendAndBuild(builder, this.newPinRepeat, ")");
    }

    public ChangePinRequestDto(String secMethod, String newPin, String newPinRepeat) {
        // Only secMethod is null-checked, and both PIN strings are stored as passed.
        Checks.checkNotNullParameter(secMethod, StringLookup.get(2757));
        this.secMethod = secMethod;
        this.newPin = newPin;
        this.newPinRepeat = newPinRepeat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePinRequestDto)) {
            return false;
        }
        ChangePinRequestDto changePinRequestDto = (ChangePinRequestDto) obj;
        // The fields are compared in the same order as in hashCode, and the comparison stops at
        // the first mismatch.
        return Checks.areEqual(this.secMethod, changePinRequestDto.secMethod) && Checks.areEqual(this.newPin, changePinRequestDto.newPin) && Checks.areEqual(this.newPinRepeat, changePinRequestDto.newPinRepeat);
    }

    // Used by the serializer; each bit of i marks an element that was present in the input.
    public ChangePinRequestDto(int i, String secMethod, String newPin, String newPinRepeat) {
        // Mask 7 (binary 111) requires all three elements. Input without newPinRepeat gives i = 3
        // and 3 & 7 = 3, which is not 7, so throwMissingFields runs. If it returned, throw null
        // would end the path with a NullPointerException.
        if (7 != (i & 7)) {
            ListFactory.throwMissingFields(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.secMethod = secMethod;
        this.newPin = newPin;
        this.newPinRepeat = newPinRepeat;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The singleton is created before its descriptor because the descriptor's constructor
            // takes it. The descriptor has 3 elements.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(767), serializer, 3);
            // Index 0, secMethod, goes on the wire as "sicherungsverfahren", so the key differs
            // from the field name. All three elements are required.
            pluginGeneratedSerialDescriptor.addElement("sicherungsverfahren", false);
            pluginGeneratedSerialDescriptor.addElement("newPin", false);
            pluginGeneratedSerialDescriptor.addElement("newPinRepeat", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // There is one plain, non-nullable string serializer per descriptor index.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final ChangePinRequestDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            String secMethod = null;
            String newPin = null;
            String newPinRepeat = null;
            int i = 0;
            // Reads elements in any order until the decoder returns -1. Each branch sets the bit
            // for its index (0 to 1, 1 to 2, 2 to 4), a repeated element overwrites the earlier
            // value, and an index above 2 throws UnknownFieldException.
            while (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        newPinRepeat = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                    } else {
                        newPin = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    secMethod = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
                index = compositeDecoder.decodeElementIndex(serialDescriptor);
            }
            // The structure is closed before the mask is checked in the constructor.
            compositeDecoder.endStructure(serialDescriptor);
            return new ChangePinRequestDto(i, secMethod, newPin, newPinRepeat);
        }

        public final void serialize(Encoder encoder, ChangePinRequestDto changePinRequestDto) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(changePinRequestDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The cast requires a StreamingCompositeEncoder, and another encoder kind throws
            // ClassCastException.
            StreamingCompositeEncoder streamingEncoder = (StreamingCompositeEncoder) compositeEncoder;
            // All three strings are written in index order, and none is skipped because no element
            // is optional.
            streamingEncoder.encodeStringElement(serialDescriptor, 0, changePinRequestDto.secMethod);
            streamingEncoder.encodeStringElement(serialDescriptor, 1, changePinRequestDto.newPin);
            streamingEncoder.encodeStringElement(serialDescriptor, 2, changePinRequestDto.newPinRepeat);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This untyped bridge casts to ChangePinRequestDto and delegates.
            serialize(encoder, (ChangePinRequestDto) o);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the array is empty.
            return EmptyArrays.EMPTY;
        }
    }
}
