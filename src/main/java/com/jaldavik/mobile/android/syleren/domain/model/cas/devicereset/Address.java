/*
 * Represents an address with an optional id, a required AddressType and an optional phone number,
 * together with its serializer. deserialize collects elements into a bit mask, and the mask
 * constructor rejects input without addressType and nulls the absent optional fields. serialize
 * always writes addressType, and writes the two strings only when they are non-null or defaults
 * are requested. equals compares addressType by reference and the strings with Checks.areEqual.
 */
package com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.AddressType;
import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.CompositeEncoder;
import app.syleren.DescriptorBuilder;
import app.syleren.ElementEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.ValidationException;

public final class Address {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 1 holds a serializer, taken from AddressType's companion, for the addressType
     * element; the string elements use StringSerializer directly.
     */
    public static final KSerializer[] $childSerializers = {null, AddressType.Companion.serializer(), null};
    public final String addressId;
    public final AddressType addressType;
    public final String phoneNumber;

    /**
     * Assigns all three fields exactly as given, with no parameter checks.
     */
    public Address(String addressId, AddressType addressType, String phoneNumber) {
        this.addressId = addressId;
        this.addressType = addressType;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Bit 0 is addressId, bit 1 addressType and bit 2 phoneNumber. With seen=3 the phone number
     * stays null even if a value was passed, and seen=5 fails the required check.
     */
    public Address(int seen, String addressId, AddressType addressType, String phoneNumber) {
        // addressType (bit 1) is required
        if ((seen & 2) == 2) {
            if ((seen & 1) == 0) {
                this.addressId = null;
            } else {
                this.addressId = addressId;
            }
            this.addressType = addressType;
            if ((seen & 4) == 0) {
                this.phoneNumber = null;
            } else {
                this.phoneNumber = phoneNumber;
            }

        } else {
            // Passes seen, the required mask 2 and the descriptor for the missing-field report;
            // construction does not complete on this branch.
            ListFactory.throwMissingFieldException(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final String toString() {
        // The opening text comes from StringLookup. appendAndBuild receives the builder,
        // phoneNumber and the closing parenthesis to finish the string.
        return CallbackUtil.appendAndBuild(new StringBuilder(StringLookup.lookup(3021)).append(this.addressId).append(", addressType=").append(this.addressType).append(", phoneNumber="),
                this.phoneNumber, ")");
    }

    @Override
    public final int hashCode() {
        String id = this.addressId;
        // Folds addressId (0 if null), then addressType, then phoneNumber (0 if null), multiplying
        // by 31 between steps. For example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (this.addressType.hashCode() + result) * 31;
        String phone = this.phoneNumber;
        return result + (phone != null ? phone.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Address)) {
                return false;
            }

            Address otherAddress = (Address) obj;
            if (!Checks.areEqual(this.addressId, otherAddress.addressId)) {
                return false;
            } else if (this.addressType != otherAddress.addressType) {
                return false;
            } else {
                return Checks.areEqual(this.phoneNumber, otherAddress.phoneNumber);
            }
        } else {
            return true;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three elements in bit order. The true flags mark addressId and phoneNumber, the two
            // fields the mask constructor may default to null.
            DescriptorBuilder builder = new DescriptorBuilder(StringLookup.lookup(97), INSTANCE, 3);
            builder.addElement("addressId", true);
            builder.addElement("addressType", false);
            builder.addElement("phoneNumber", true);
            descriptor = builder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = Address.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // addressType uses the serializer from slot 1 without a nullable wrapper; the two
            // strings are wrapped as nullable.
            return new KSerializer[]{ResultUtil.nullable(stringSerializer), childSerializers[1], ResultUtil.nullable(stringSerializer)};
        }

        @Override
        public final Address deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = Address.$childSerializers;
            String id = null;
            boolean reading = true;
            int seen = 0;
            AddressType type = null;
            String phone = null;

            // The break leaves only the switch; setting reading to false on index -1 is what ends
            // the loop. An unknown index throws ValidationException.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                        break;
                    case 1:
                        // addressType is decoded with the non-nullable call, unlike the two string
                        // elements.
                        type = (AddressType) input.decodeSerializableElement(descriptor, 1, childSerializers[1], type);
                        seen |= 2;
                        break;
                    case 2:
                        phone = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, phone);
                        seen |= 4;
                        break;
                    default:
                        throw new ValidationException(index);
                }
            }

            input.endStructure(descriptor);
            // The mask constructor decides which decoded values are kept and whether addressType
            // was present.
            return new Address(seen, id, type, phone);
        }

        public final void serialize(Encoder encoder, Address value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String id = value.addressId;
            // addressId and phoneNumber are written when non-null, or as explicit nulls when the
            // encoder asks for defaults; addressType is written on every call.
            if (output.shouldEncodeElementDefault(descriptor) || id != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
            }

            ((ElementEncoder) output).encodeSerializableElement(descriptor, 1, Address.$childSerializers[1], value.addressType);
            String phone = value.phoneNumber;
            if (output.shouldEncodeElementDefault(descriptor) || phone != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, phone);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value that is not an Address fails the cast with
            // ClassCastException.
            serialize(encoder, (Address) value);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
