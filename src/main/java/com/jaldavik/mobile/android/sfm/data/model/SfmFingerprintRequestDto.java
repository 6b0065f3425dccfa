/*
 * Carries a hash and a list of host strings, with a hand-written serializer in the
 * kotlinx.serialization style. The nested $serializer describes two required elements and writes
 * them in index order. It reads them back in any order, tracking in a bit mask which ones arrived,
 * and the mask constructor rejects the object unless both were seen. The public constructor serves
 * ordinary callers.
 */
package com.jaldavik.mobile.android.sfm.data.model;

import java.util.List;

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
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.StructuredEncoderImpl;
import app.syleren.ValidationException;

public final class SfmFingerprintRequestDto {
    public final long hash;
    /**
     * Serialized under the element name urls, not hosts.
     */
    public final List<String> hosts;

    public static final class Companion {
        public final KSerializer<SfmFingerprintRequestDto> serializer() {
            return SfmFingerprintRequestDto.$serializer.INSTANCE;
        }
    }

    public SfmFingerprintRequestDto(long hash, List<String> list) {
        Checks.checkParamNotNull(list, StringLookup.get(2615));
        this.hash = hash;
        this.hosts = list;
    }

    public static final class $serializer implements GeneratedSerializer<SfmFingerprintRequestDto> {

        private static final SerialDescriptor descriptor;

        public static final SfmFingerprintRequestDto.$serializer INSTANCE;

        static {
            // INSTANCE is assigned first because the descriptor is built with the serializer
            // instance. The missing-field check in the mask constructor treats both added elements
            // as required.
            SfmFingerprintRequestDto.$serializer instance = new SfmFingerprintRequestDto.$serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(291), instance, 2);
            serialDescriptor.addElement("hash", false);
            serialDescriptor.addElement("urls", false);
            descriptor = serialDescriptor;
        }

        private $serializer() { }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element 1 reuses the shared list serializer from kSerializers; element 0 is a long,
            // so its slot there stays null and LongSerializer is used directly.
            KSerializer<?>[] serializers = SfmFingerprintRequestDto.kSerializers;
            KSerializer<?> serializer1 = serializers[1];

            return new KSerializer<?>[] {
                    LongSerializer.INSTANCE,
                    serializer1
            };
        }

        @Override
        public final SfmFingerprintRequestDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");

            SerialDescriptor descriptor = getDescriptor();
            StructuredDecoder structuredDecoder = decoder.beginStructure(descriptor);
            KSerializer[] kSerializers = SfmFingerprintRequestDto.kSerializers;
            List list = null;
            // Bit 0 of index marks the hash as read and bit 1 the list. The loop runs until
            // decodeElementIndex returns -1, and any other unexpected index raises
            // ValidationException.
            boolean flag = true;
            long hash = 0L;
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
                        // The list decoded so far is passed back in, so a repeated element is
                        // decoded against the previous value.
                        list = (List<String>) structuredDecoder.decodeSerializableElement(descriptor, 1, kSerializers[1], list);
                        index |= 0b10;
                        break;
                    default:
                        throw new ValidationException(decoderIndex);
                }
            }
            structuredDecoder.endStructure(descriptor);
            // For input holding only hash, index is 0b01 and the mask constructor reports the list
            // as missing.
            return new SfmFingerprintRequestDto(index, hash, list);
        }

        public final void serialize(
                Encoder encoder,
                SfmFingerprintRequestDto dto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(dto, "value");

            SerialDescriptor descriptor = getDescriptor();
            StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor);

            // The cast requires beginStructure to return a StructuredEncoderImpl; any other
            // encoder throws ClassCastException before an element is written.
            StructuredEncoderImpl encoderImpl = (StructuredEncoderImpl) structuredEncoder;
            encoderImpl.encodeLongElement(descriptor, 0, dto.hash);
            // Elements go out in descriptor order, hash at 0 and hosts at 1, matching the indexes
            // deserialize expects.
            encoderImpl.encodeSerializableElement(descriptor, 1, SfmFingerprintRequestDto.kSerializers[1], dto.hosts);

            structuredEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
    }

    public static final SfmFingerprintRequestDto.Companion Companion = new Companion();


    /** The serializer, as the Kotlin callers ask for it on the class itself. */

    public static KSerializer<SfmFingerprintRequestDto> serializer() {

        return Companion.serializer();

    }

    /**
     * Indexed like the descriptor elements; slot 0 is null because the long has its own primitive
     * path.
     */
    public static final KSerializer<?>[] kSerializers = new KSerializer<?>[] {
            null,
            new ElementListSerializer(StringSerializer.INSTANCE, 0)
    };

    public SfmFingerprintRequestDto(int index, long hash, List<String> list) {
        // Both bits must be set. For index 2 (list only), 2 & 3 is 2, not 3, so the missing hash
        // is reported against the descriptor.
        if ((index & 0b11/*3*/) != 0b11) {
            ListFactory.throwMissingFieldException(index, 3, SfmFingerprintRequestDto.$serializer.INSTANCE.getDescriptor());
            // If the helper ever returned, throw null would raise NullPointerException, so
            // construction never continues with a missing field.
            throw null;
        }
        this.hash = hash;

        this.hosts = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SfmFingerprintRequestDto)) {
            return false;
        } else {
            SfmFingerprintRequestDto dto = (SfmFingerprintRequestDto) other;
            // Equal only when the hashes match and both lists compare equal through
            // Checks.areEqual.
            if (this.hash != dto.hash) {
                return false;
            } else if (!Checks.areEqual(this.hosts, dto.hosts)) {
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
        // Computes 31 * Long.hashCode(hash) + hosts.hashCode(); hash 1 with an empty list gives 31
        // + 1 = 32. hosts must be non-null here.
        i += this.hosts.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        // Prints, for example, SfmFingerprintRequestDto(hash=7, hosts=[a, b]).
        return "SfmFingerprintRequestDto(" +
                "hash=" +
                this.hash +
                ", hosts=" +
                this.hosts +
                ")";
    }
}
