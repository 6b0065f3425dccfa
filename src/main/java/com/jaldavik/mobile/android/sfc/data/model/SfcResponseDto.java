/*
 * Wraps a list of BankListEntryDto and carries a serializer for its single optional element
 * "banks". That element's list serializer delegates each entry to BankListEntryDto.$serializer. A
 * list missing from the input becomes EmptyLists.INSTANCE. On output, a list equal to that empty
 * value is left out unless the encoder asks for defaults. Both the static serializer() and the
 * Companion return the same $serializer instance.
 */
package com.jaldavik.mobile.android.sfc.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.EmptyLists;
import app.syleren.EmptySerializers;
import app.syleren.EncoderImpl;
import app.syleren.GeneratedDescriptor;
import app.syleren.ListSerialization;
import app.syleren.PluginSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class SfcResponseDto {
    public static final Companion Companion = new Companion();

    /** The serializer, as the Kotlin callers ask for it on the class itself. */
    public static KSerializer<SfcResponseDto> serializer() {
        // Same result as Companion.serializer(), exposed directly on the class.
        return Companion.serializer();
    }
    public final List<BankListEntryDto> banks;
    /**
     * One shared list serializer, used by childSerializers, serialize and deserialize alike, so
     * element 0 is always read and written the same way.
     */
    public static final KSerializer[] serializers = {new ListSerialization(BankListEntryDto.$serializer.INSTANCE, 0)};
    
    // Bit 0 of seenMask marks that the bank list was present; otherwise it defaults to an empty list.
    public SfcResponseDto(
        int seenMask,
        final List<BankListEntryDto> banks
    ) {
        // When deserialize finds no "banks" key, bitMask is 0 and the list becomes
        // EmptyLists.INSTANCE rather than null.
        if ((seenMask & 1) == 0) {
            this.banks = EmptyLists.INSTANCE;
        } else {
            this.banks = banks;
        }
    }

    @Override
    public boolean equals(Object other) {
        boolean result = false;

        if (this == other) {
            result = true;
        } else if (!(other instanceof SfcResponseDto)) {
            result = false;
        } else {
            SfcResponseDto that = (SfcResponseDto) other;
            // Equality depends only on the list, so element-wise list equality falls through to
            // BankListEntryDto.equals.
            if (!Checks.areEqual(banks, that.banks)) {
                result = false;
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Uses the list's own hash, which is built from each entry's hashCode, so it stays
        // consistent with equals.
        return banks.hashCode();
    }

    @Override
    public String toString() {
        // The prefix comes from StringLookup, followed by the list's own string form and a closing
        // parenthesis.
        return StringLookup.get(2982) + this.banks + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return SfcResponseDto.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor desc =
                new GeneratedDescriptor(StringLookup.get(1983), INSTANCE, 1);
            // The only element, at index 0.
            desc.addElement("banks", true);
            descriptor = desc;
        }

        private $serializer() {}
        
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] descr = new KSerializer[1];
            // Must be the same serializer that serialize and deserialize use for index 0.
            descr[0] = SfcResponseDto.serializers[0];

            return descr;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
        
        public void serialize(
            final Encoder encoder,
            final SfcResponseDto value
        ) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");

            StructuredEncoder structEnc = encoder.beginStructure(descriptor);
            // An empty list is normally omitted. Reading that output back yields the empty default
            // again, so the round trip gives an equal object.
            if (structEnc.shouldEncodeElementDefault(descriptor) || !Checks.areEqual(value.banks, EmptyLists.INSTANCE)) {
                ((EncoderImpl) structEnc).encodeSerializableElement(descriptor, 0, SfcResponseDto.serializers[0], value.banks);
            }
            structEnc.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SfcResponseDto) value);
        }

        @Override
        public SfcResponseDto deserialize(final Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            
            StructuredDecoder structDcdr = decoder.beginStructure(descriptor);
            // A local alias of the shared serializer array, used for index 0 inside the loop.
            KSerializer[] serializers = SfcResponseDto.serializers;
            Object[] prop = new Object[1];

            int bitMask = 0;
            boolean keepGoing = true;
            
            while (keepGoing) {
                int index = structDcdr.decodeElementIndex(descriptor);

                switch (index) {
                case 0:
                    // The previous value is passed along, so a repeated "banks" key replaces the
                    // earlier list.
                    prop[0] = structDcdr.decodeSerializableElement(descriptor, 0, serializers[0], prop[0]);
                    bitMask |= 0x1;
                    break;
                
                case -1:
                    keepGoing = false;
                    break;
                
                default:
                    // Any index other than 0 aborts decoding with a ValidationException that
                    // carries the index.
                    throw new ValidationException(index);
                }
            }

            structDcdr.endStructure(descriptor);

            // The unchecked cast relies on serializers[0] producing a list of BankListEntryDto.
            return new SfcResponseDto(bitMask, (List<BankListEntryDto>) prop[0]);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

}
