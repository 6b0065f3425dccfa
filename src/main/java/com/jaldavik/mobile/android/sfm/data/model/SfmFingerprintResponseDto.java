/*
 * Carries a hash and a map from string keys to lists of strings, with a hand-written serializer in
 * the kotlinx.serialization style. $serializer declares two required elements, hash and
 * fingerprints. deserialize reads them in any order and records each arrival in a bit mask, and
 * the mask constructor refuses the object unless both bits are set. serialize writes the two
 * elements in index order.
 */
package com.jaldavik.mobile.android.sfm.data.model;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.guard.StringLookup;

import app.syleren.Checks;
import app.syleren.EmptySerializers;
import app.syleren.ElementListSerializer;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.LongSerializer;
import app.syleren.MapSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.StructuredEncoderImpl;
import app.syleren.ValidationException;

public final class SfmFingerprintResponseDto {
    public final long hash;
    /**
     * Maps each key to its list of strings; encoded through the map serializer held in
     * kSerializers[1].
     */
    public final Map<String, List<String>> fingerprints;

    public static final class Companion {
        public final KSerializer<SfmFingerprintResponseDto> serializer() {
            return SfmFingerprintResponseDto.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SfmFingerprintResponseDto> {

        private static final SerialDescriptor descriptor;

        public static final SfmFingerprintResponseDto.$serializer INSTANCE;

        static {
            // INSTANCE must exist before the descriptor, which is built with it; the element names
            // added here are the keys the encoder and decoder use.
            SfmFingerprintResponseDto.$serializer instance = new SfmFingerprintResponseDto.$serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(2465), instance, 2);
            serialDescriptor.addElement("hash", false);
            serialDescriptor.addElement("fingerprints", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Slot 0 of kSerializers is null because hash uses LongSerializer directly; slot 1 is
            // the map serializer.
            KSerializer<?>[] serializers = SfmFingerprintResponseDto.kSerializers;
            KSerializer<?> serializer1 = serializers[1];

            return new KSerializer<?>[] {
                    LongSerializer.INSTANCE,
                    serializer1
            };
        }

        @Override
        public final SfmFingerprintResponseDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");

            SerialDescriptor descriptor = getDescriptor();
            StructuredDecoder structuredDecoder = decoder.beginStructure(descriptor);
            KSerializer[] kSerializers = SfmFingerprintResponseDto.kSerializers;
            Map map = null;
            boolean flag = true;
            long hash = 0L;
            // index collects bit 0 for hash and bit 1 for fingerprints as they are decoded; a
            // repeated hash overwrites the earlier value.
            int index = 0;

            while (flag) {
                int decoderIndex = structuredDecoder.decodeElementIndex(descriptor);
                switch (decoderIndex) {
                    case -1:
                        flag = false;
                        break;
                    case 0:
                        hash = structuredDecoder.decodeLongElement(descriptor, 0);
                        index |= 0b01;
                        break;
                    case 1:
                        // The current map is passed as the previous value, so a repeated
                        // fingerprints element is decoded against what was read before.
                        map = (Map<String, List<String>>) structuredDecoder.decodeSerializableElement(descriptor, 1, kSerializers[1], map);
                        index |= 0b10;
                        break;
                    default:
                        // Any index other than -1, 0 or 1 aborts decoding.
                        throw new ValidationException(decoderIndex);
                }
            }
            structuredDecoder.endStructure(descriptor);
            // endStructure runs before construction; input with only fingerprints leaves index at
            // 0b10, which the constructor rejects.
            return new SfmFingerprintResponseDto(index, hash, map);
        }

        @Override
        public final void serialize(
                Encoder encoder,
                SfmFingerprintResponseDto dto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(dto, "value");

            SerialDescriptor descriptor = getDescriptor();
            StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor);

            // The cast requires beginStructure to return a StructuredEncoderImpl; otherwise
            // ClassCastException is thrown before any element is written.
            StructuredEncoderImpl encoderImpl = (StructuredEncoderImpl) structuredEncoder;
            encoderImpl.encodeLongElement(descriptor, 0, dto.hash);
            encoderImpl.encodeSerializableElement(descriptor, 1, SfmFingerprintResponseDto.kSerializers[1], dto.fingerprints);

            structuredEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
    }

    /**
     * Declared before Companion, so it is initialized first in this class's static setup; the
     * map's values use a list-of-strings serializer.
     */
    public static final KSerializer<Object>[] kSerializers = new KSerializer[] {
            null,
            new MapSerializer(StringSerializer.INSTANCE,
                    new ElementListSerializer(StringSerializer.INSTANCE, 0))
    };

    public static final SfmFingerprintResponseDto.Companion Companion = new Companion();


    /** The serializer, as the Kotlin callers ask for it on the class itself. */

    public static KSerializer<SfmFingerprintResponseDto> serializer() {

        return Companion.serializer();

    }

    public SfmFingerprintResponseDto(int index, long hash, Map fingerprints) {
        // Bits 0 and 1 must both be set. For index 1, 1 & 3 is 1, so the missing fingerprints
        // field is reported.
        if ((index & 0b11/*3*/) != 0b11) {
            ListFactory.throwMissingFieldException(index, 3, SfmFingerprintResponseDto.$serializer.INSTANCE.getDescriptor());
            // Stops construction with a NullPointerException should the helper return instead of
            // throwing.
            throw null;
        }
        this.hash = hash;

        this.fingerprints = fingerprints;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SfmFingerprintResponseDto)) {
            return false;
        } else {
            SfmFingerprintResponseDto dto = (SfmFingerprintResponseDto) other;
            // Equal only when the hashes match and the maps compare equal through Checks.areEqual.
            if (this.hash != dto.hash) {
                return false;
            } else if (!Checks.areEqual(this.fingerprints, dto.fingerprints)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int i = Long.hashCode(this.hash);
        i *= 31;
        // Computes 31 * Long.hashCode(hash) + fingerprints.hashCode(). Hash 2 with an empty map
        // gives 62 + 0 = 62. A hash of -1 folds to a Long.hashCode of 0.
        i += this.fingerprints.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        // The opening text comes from StringLookup by id; the hash, the fingerprints label and
        // map, and the closing parenthesis are appended after it.
        return new StringBuilder(StringLookup.get(325))
                .append(this.hash)
                .append(", fingerprints=")
                .append(this.fingerprints)
                .append(")")
                .toString();
    }
}
