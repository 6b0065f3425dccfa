/*
 * Holds one bank entry made of four optional values, plus the kotlinx.serialization serializer
 * that reads and writes it. The nested $serializer describes four elements with indices 0 to 3,
 * under the serial names "blz", "bic", "name" and "hbciptRZId". When writing, it skips null values
 * unless the encoder asks for defaults. When reading, it collects values into an array and builds
 * a presence bitmask, and the constructor uses that bitmask to decide which arguments to keep.
 * Companion.serializer hands out the single serializer instance, and equals and hashCode compare
 * all four values null-safely.
 */
package com.jaldavik.mobile.android.sfc.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.Comparators;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedDescriptor;
import app.syleren.IntSerialization;
import app.syleren.PluginSerializer;
import app.syleren.StringSerialization;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class BankListEntryDto {
    
    /**
     * Entry point for callers that need the serializer, through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final String bankCode;
    public final String bic;
    /**
     * Boxed so that an absent or explicit null identifier stays null instead of becoming 0.
     */
    public final Integer hbciId;
    public final String name;
    
    // Each bit of seenMask marks a property that was present in the input; absent ones stay null.
    public BankListEntryDto(
        int seenMask,
        String bankCode,
        String bic,
        String name,
        Integer hbciId) {
        // Bits match the deserializer's element indices: 1 is bankCode, 2 is bic, 4 is name and 8
        // is hbciId. For example, a mask of 5 (1|4) keeps bankCode and name and sets bic and
        // hbciId to null, even if non-null arguments were passed.
        if ((seenMask & 1) == 0) {
            this.bankCode = null;
        } else {
            this.bankCode = bankCode;
        }

        if ((seenMask & 2) == 0) {
            this.bic = null;
        } else {
            this.bic = bic;
        }

        if ((seenMask & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
    
        if ((seenMask & 8) == 0) {
            this.hbciId = null;
        } else {
            this.hbciId = hbciId;
        }
    }
    
    @Override
    public boolean equals(Object obj) {
        boolean res = false;

        if (this == obj) {
            res = true;
        } else if (!(obj instanceof BankListEntryDto)) {
            res = false;
        } else {
            BankListEntryDto dto = (BankListEntryDto) obj;

            // Fields are compared in the order bankCode, bic, name, hbciId, and the first
            // difference decides the result; two nulls count as equal.
            if (!Checks.areEqual(bankCode, dto.bankCode)) {
                res = false;
            } else if (!Checks.areEqual(bic, dto.bic)) {
                res = false;
            } else if (!Checks.areEqual(name, dto.name)) {
                res = false;
            } else if (!Checks.areEqual(hbciId, dto.hbciId)) {
                res = false;
            } else {
                res = true;
            }
        }
        
        return res;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals uses, with multiplier 31 and 0 for null, so
        // equal objects always hash alike; for example, an entry with all fields null hashes to 0.
        int resHash = bankCode == null ? 0 : bankCode.hashCode();
        resHash = resHash * 31 + (bic == null ? 0 : bic.hashCode());
        resHash = resHash * 31 + (name == null ? 0 : name.hashCode());
        resHash = resHash * 31 + (hbciId == null ? 0 : hbciId.hashCode());

        return resHash;
    }

    @Override
    public String toString() {
        // The prefix comes from StringLookup, followed by each field with its label, and hbciId is
        // printed under its serial name.
        return StringLookup.get(2866) + this.bankCode + ", bic=" + this.bic
            + ", name=" + this.name + ", hbciptRZId=" + this.hbciId + ")";
    }
    
    public static final class Companion {
        public KSerializer serializer() {
            // Always returns the one shared $serializer.INSTANCE, so no new serializer is created
            // per call.
            return BankListEntryDto.$serializer.INSTANCE;
        }
    }
    
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Built once at class load with exactly four elements, and their order fixes the
            // indices used by childSerializers, serialize and deserialize, so reordering any one
            // of them breaks the others.
            GeneratedDescriptor desc =
                new GeneratedDescriptor(StringLookup.get(2589), INSTANCE, 4);

            // The serial name "blz" is the bankCode field, at index 0.
            desc.addElement("blz", true);
            desc.addElement("bic", true);
            desc.addElement("name", true);
            // The serial name "hbciptRZId" is the hbciId field, at index 3.
            desc.addElement("hbciptRZId", true);

            descriptor = desc;
        }

        private $serializer() {}
        
        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot i must be the serializer for element i; every slot is nullable because any
            // field may be null.
            KSerializer<?>[] childs = new KSerializer[4];
    
            StringSerialization stringSer = StringSerialization.INSTANCE;
            childs[0] = Comparators.getNullable(stringSer);
            childs[1] = Comparators.getNullable(stringSer);
            childs[2] = Comparators.getNullable(stringSer);
            childs[3] = Comparators.getNullable(IntSerialization.INSTANCE);

            return childs;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there is nothing to supply here.
            return EmptySerializers.EMPTY;
        }

        public void serialize(
            final Encoder encoder,
            final BankListEntryDto value
        ) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");

            // Every element write must sit between beginStructure and endStructure on the same
            // descriptor.
            StructuredEncoder structEnc = encoder.beginStructure(descriptor);
    
            // A null field is normally left out of the output. Reading it back then leaves its bit
            // clear, so it becomes null again and the round trip is preserved. When the encoder
            // asks for defaults, the null is written explicitly instead.
            if (structEnc.shouldEncodeElementDefault(descriptor) || value.bankCode != null) {
                StringSerialization strSerializer = StringSerialization.INSTANCE;
                structEnc.encodeNullableSerializableElement(getDescriptor(), 0, strSerializer, value.bankCode);
            }
    
            if (structEnc.shouldEncodeElementDefault(descriptor) || value.bic != null) {
                StringSerialization strSerializer = StringSerialization.INSTANCE;
                structEnc.encodeNullableSerializableElement(getDescriptor(), 1, strSerializer, value.bic);
            }
    
            if (structEnc.shouldEncodeElementDefault(descriptor) || value.name != null) {
                StringSerialization strSerializer = StringSerialization.INSTANCE;
                structEnc.encodeNullableSerializableElement(getDescriptor(), 2, strSerializer, value.name);
            }
    
            if (structEnc.shouldEncodeElementDefault(descriptor) || value.hbciId != null) {
                IntSerialization intSerialization = IntSerialization.INSTANCE;
                // The only numeric element, written with the int serializer at index 3.
                structEnc.encodeNullableSerializableElement(getDescriptor(), 3, intSerialization, value.hbciId);
            }

            structEnc.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge required by the interface; any other object type fails at the cast
            // with ClassCastException.
            serialize(encoder, (BankListEntryDto) value);
        }

        @Override
        public BankListEntryDto deserialize(final Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            StructuredDecoder structDcdr = decoder.beginStructure(descriptor);
            // Slots are indexed by element index, and bitMask records which indices actually
            // appeared in the input.
            Object[] propVals = new Object[4];
            int bitMask = 0;

            boolean keepGoing = true;
            while (keepGoing) {
                // The decoder returns the index of the next element present, or -1 when the
                // structure is finished, so elements can arrive in any order.
                int index = structDcdr.decodeElementIndex(descriptor);

                switch (index) {
                case 0:
                    StringSerialization strSerializer = StringSerialization.INSTANCE;
                    // Passing the previous slot value lets a repeated key simply overwrite it; the
                    // bit is set even when the decoded value is null.
                    propVals[0] = structDcdr.decodeNullableSerializableElement(descriptor, 0, strSerializer, propVals[0]);
                    bitMask |= 0x1;
                    break;
                
                case 1:
                    strSerializer = StringSerialization.INSTANCE;
                    propVals[1] = structDcdr.decodeNullableSerializableElement(descriptor, 1, strSerializer, propVals[1]);
                    bitMask |= 0x2;
                    break;
                
                case 2:
                    strSerializer = StringSerialization.INSTANCE;
                    propVals[2] = structDcdr.decodeNullableSerializableElement(descriptor, 2, strSerializer, propVals[2]);
                    bitMask |= 0x4;
                    break;
                
                case 3:
                    IntSerialization intSerialization = IntSerialization.INSTANCE;
                    propVals[3] = structDcdr.decodeNullableSerializableElement(descriptor, 3, intSerialization, propVals[3]);
                    bitMask |= 0x8;
                    break;
                
                // Reaching -1 ends the loop; elements that never appeared keep their bit clear.
                case -1:
                    keepGoing = false;
                    break;
                
                default:
                    // Any index outside 0 to 3 aborts decoding with a ValidationException that
                    // carries the index.
                    throw new ValidationException(index);
                }
            }

            structDcdr.endStructure(descriptor);

            // For example, input containing only "blz" and "name" gives bitMask 0x1|0x4 = 5, so
            // bic and hbciId come out null.
            return new BankListEntryDto(
                bitMask,
                (String) propVals[0],
                (String) propVals[1],
                (String) propVals[2],
                (Integer) propVals[3]);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

}
