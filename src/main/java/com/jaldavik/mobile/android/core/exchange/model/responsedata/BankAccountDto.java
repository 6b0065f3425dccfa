/*
 * Bundles an optional Bank, an optional Access and an optional TanMedia into one payload and
 * converts it to and from a structured serial format. Deserialize decodes each nested object
 * through the $serializer of its type and marks it in a three-bit mask. The constructor keeps only
 * the marked values and sets the rest to null; no element is required, so even an empty object
 * yields an instance. Serialize skips null members unless the encoder asks for defaults, which
 * lets absent members come back as null.
 */
package com.jaldavik.mobile.android.core.exchange.model.responsedata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.GeneratedDescriptor;
import app.syleren.Name;
import app.syleren.PluginSerializer;
import app.syleren.ResultUtil;
import app.syleren.SerializerArrays;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

@Name("BankAccountDto")
public final class BankAccountDto extends ResponseDataDto {
    public static final Companion Companion = new Companion();
    public final Bank bank;
    public final Access access;
    public final TanMedia tanMedia;

    // Deserialization constructor; each bit of seenFields marks a property that was present.
    public BankAccountDto(int seenFields, Bank bank, Access access, TanMedia tanMedia) {
        // Bits 1, 2 and 4 stand for bank, access and tanMedia; a mask of 5 keeps bank and tanMedia
        // and leaves access null.
        if ((seenFields & 1) == 0) {
            this.bank = null;
        } else {
            this.bank = bank;
        }
        if ((seenFields & 2) == 0) {
            this.access = null;
        } else {
            this.access = access;
        }
        if ((seenFields & 4) == 0) {
            this.tanMedia = null;
        } else {
            this.tanMedia = tanMedia;
        }
    }

    @Override
    public final int hashCode() {
        Bank bank = this.bank;
        // Folds the three members as ((bank * 31) + access) * 31 + tanMedia, with each null
        // counting as 0, so an instance whose members are all null hashes to 0.
        int result = (bank == null ? 0 : bank.hashCode()) * 31;
        Access access = this.access;
        int withAccess = (result + (access == null ? 0 : access.hashCode())) * 31;
        TanMedia tanMedia = this.tanMedia;
        return withAccess + (tanMedia != null ? tanMedia.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankAccountDto)) {
            return false;
        }
        BankAccountDto dto = (BankAccountDto) other;
        Bank bank = dto.bank;
        // Members are compared in the order bank, access, tanMedia, the same fields hashCode uses.
        if (!Checks.areEqual(this.bank, bank)) {
            return false;
        }
        if (!Checks.areEqual(access, dto.access)) {
            return false;
        }
        if (!Checks.areEqual(tanMedia, dto.tanMedia)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringLookup.lookup(1955)).append(bank).append(", access=").append(access)
                .append(", tanMedia=").append(tanMedia).append(')').toString();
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
            // Three elements, all flagged optional, at indices 0 to 2 in the order used by the
            // decode loop, serialize and childSerializers.
            GeneratedDescriptor generated = new GeneratedDescriptor(StringLookup.lookup(751), INSTANCE, 3);
            generated.addElement("bank", true);
            generated.addElement("access", true);
            generated.addElement("tanMedia", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public BankAccountDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            StructuredDecoder composite = decoder.beginStructure(descriptor);
            Object bank = null;
            int reading = 1;
            int seen = 0;
            Object access = null;
            Object tanMedia = null;
            // Reads until decodeElementIndex returns -1; any index outside 0 to 2 raises
            // ValidationException.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new ValidationException(index);
                            }
                            // Each nested decode passes the value decoded so far back in and sets
                            // its bit even when the decoded value is null.
                            tanMedia = composite.decodeNullableSerializableElement(descriptor, 2,
                                    TanMedia.$serializer.INSTANCE, tanMedia);
                            seen |= 4;
                            continue;
                        }
                        access = composite.decodeNullableSerializableElement(descriptor, 1,
                                Access.$serializer.INSTANCE, access);
                        seen |= 2;
                        continue;
                    }
                    bank = composite.decodeNullableSerializableElement(descriptor, 0, Bank.$serializer.INSTANCE, bank);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // The casts restore the nested types from the Object locals used during decoding.
            return new BankAccountDto(seen, (Bank) bank, (Access) access, (TanMedia) tanMedia);
        }

        public void serialize(Encoder encoder, BankAccountDto value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            StructuredEncoder composite = encoder.beginStructure(descriptor);
            Companion companion = BankAccountDto.Companion;
            // Asked separately for each element before deciding whether a null member is written.
            boolean encodeBankDefault = composite.shouldEncodeDefaults(descriptor);
            Bank bank = value.bank;
            // A present bank is always written; a null one is written only when defaults are
            // requested, otherwise it is left out and decodes back to null.
            if (encodeBankDefault || bank != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, Bank.$serializer.INSTANCE, bank);
            }
            boolean encodeAccessDefault = composite.shouldEncodeDefaults(descriptor);
            Access access = value.access;
            if (encodeAccessDefault || access != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, Access.$serializer.INSTANCE, access);
            }
            boolean encodeTanMediaDefault = composite.shouldEncodeDefaults(descriptor);
            TanMedia tanMedia = value.tanMedia;
            if (encodeTanMediaDefault || tanMedia != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, TanMedia.$serializer.INSTANCE, tanMedia);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BankAccountDto) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Each nested serializer is wrapped as nullable because every member may be null.
            return new KSerializer[]{ResultUtil.nullable(Bank.$serializer.INSTANCE),
                    ResultUtil.nullable(Access.$serializer.INSTANCE), ResultUtil.nullable(TanMedia.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }
    }
}
