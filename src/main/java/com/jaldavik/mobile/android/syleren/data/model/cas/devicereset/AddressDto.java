/*
 * Holds an address entry with an optional id, a required address type and an optional phone
 * number, and converts it to and from structured form through the nested $serializer. The
 * descriptor marks addressId and phoneNumber optional and addressType required. serialize skips a
 * null optional element unless the encoder asks for defaults, and always writes addressType using
 * the serializer kept in the static typeSerializers array. deserialize collects one bit per
 * element seen; the mask-taking constructor requires the addressType bit and sets an absent
 * optional field to null.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicereset;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.AddressType;
import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.CompositeEncoderImpl;
import app.syleren.EmptyArrays;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

public final class AddressDto {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position; only slot 1, for addressType, is filled, because the two string
     * elements use StringSerializer directly.
     */
    public static final KSerializer[] typeSerializers;
    public final String addressId;
    public final AddressType addressType;
    public final String phoneNumber;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 3 must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(2772), serializer, 3);
            // The flag is true for addressId and phoneNumber, the two elements whose missing bits
            // the mask-taking constructor replaces with null.
            generatedDescriptor.addElement("addressId", true);
            generatedDescriptor.addElement("addressType", false);
            generatedDescriptor.addElement("phoneNumber", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override // app.syleren.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = AddressDto.typeSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The string elements are wrapped as nullable so an explicit null decodes; the order
            // must match the descriptor indices 0, 1 and 2.
            return new KSerializer[]{ResultUtil.nullable(stringSerializer), serializers[1], ResultUtil.nullable(stringSerializer)};
        }

        @Override
        public final AddressDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] serializers = AddressDto.typeSerializers;
            String phoneNumber = null;
            String addressId = null;
            AddressType addressType = null;
            boolean decoding = true;
            // Bit mask of elements seen: 1 for addressId, 2 for addressType, 4 for phoneNumber.
            int i = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // A nullable read, so an explicit null is accepted and still sets bit 1,
                    // giving the same null as an absent element.
                    addressId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, addressId);
                    i |= 1;
                } else if (index == 1) {
                    // addressType is read with typeSerializers[1], the AddressType serializer, and
                    // has no nullable form.
                    addressType = (AddressType) compositeDecoder.decodeSerializableElement(descriptor, 1, serializers[1], addressType);
                    i |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    phoneNumber = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, phoneNumber);
                    i |= 4;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // With addressType and phoneNumber present, i is 6; 6 & 2 passes the required check,
            // and 6 & 1 = 0 leaves addressId null.
            return new AddressDto(i, addressId, addressType, phoneNumber);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY;
        }

        public final void serialize(Encoder encoder, AddressDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Optional fields are written only when non-null or when defaults are encoded
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.addressId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.addressId);
            }
            ((CompositeEncoderImpl) compositeEncoder).encodeSerializableElement(descriptor, 1, AddressDto.typeSerializers[1], value.addressType);
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.phoneNumber != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.phoneNumber);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AddressDto) o);
        }
    }

    static {
        // Runs when AddressDto is initialised; childSerializers, deserialize and serialize read
        // AddressDto.typeSerializers, which triggers that initialisation before first use.
        typeSerializers = new KSerializer[]{null, AddressType.Companion.serializer(), null};
    }

    /**
     * Direct constructor with no checks; a null addressType would make hashCode throw.
     */
    public AddressDto(String addressId, AddressType addressType, String phoneNumber) {
        this.addressId = addressId;
        this.addressType = addressType;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressDto)) {
            return false;
        }
        AddressDto addressDto = (AddressDto) other;
        // addressType is compared by reference, while the strings go through areEqual so that two
        // nulls count as equal.
        return Checks.areEqual(this.addressId, addressDto.addressId) && this.addressType == addressDto.addressType && Checks.areEqual(this.phoneNumber, addressDto.phoneNumber);
    }

    @Override
    public final int hashCode() {
        String addressId = this.addressId;
        // Computes (31 * h(addressId) + h(addressType)) * 31 + h(phoneNumber), with a null string
        // counting as 0; for example, a null id, type hash 7 and a null phone give 7 * 31 = 217.
        int hash = (this.addressType.hashCode() + ((addressId == null ? 0 : addressId.hashCode()) * 31)) * 31;
        String phoneNumber = this.phoneNumber;
        return hash + (phoneNumber != null ? phoneNumber.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The prefix comes from StringLookup, and appendAndClose adds the phone number and the
        // closing parenthesis.
        StringBuilder sb = new StringBuilder(StringLookup.get(384));
        sb.append(this.addressId);
        sb.append(", addressType=");
        sb.append(this.addressType);
        sb.append(", phoneNumber=");
        return CallbackUtil.appendAndClose(sb, this.phoneNumber, ")");
    }

    /**
     * Used by deserialize; only bit 2 is required, and bits 1 and 4 decide whether the optional
     * arguments are kept.
     */
    public AddressDto(int i, String addressId, AddressType addressType, String phoneNumber) {
        // For example, i = 5 (id and phone, no type) gives 5 & 2 = 0, so the missing-field error
        // is raised with required mask 2.
        if (2 != (i & 2)) {
            ListFactory.throwMissingField(i, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // When the element was absent, the field is set to null whatever the argument holds.
        if ((i & 1) == 0) {
            this.addressId = null;
        } else {
            this.addressId = addressId;
        }
        this.addressType = addressType;
        if ((i & 4) == 0) {
            this.phoneNumber = null;
        } else {
            this.phoneNumber = phoneNumber;
        }
    }
}
