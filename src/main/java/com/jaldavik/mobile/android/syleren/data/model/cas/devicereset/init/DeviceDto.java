/*
 * Holds one device entry of a device-reset init response: alias strings, address and soft-fact
 * lists, a device type and an optional real-device flag. The nested $serializer reads and writes
 * it through the kotlinx.serialization structured encoder and decoder. While decoding, it records
 * which elements arrived in a bitmask and passes that mask to the constructor. The constructor
 * rejects the object unless all four required elements are present. The serializers array is
 * shared by childSerializers, deserialize and serialize, so its indices must stay aligned with the
 * descriptor's element order.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.init;

import com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.AddressDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.SoftFactDto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.CompositeEncoder;
import app.syleren.DeviceType;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedDescriptor;
import app.syleren.GeneratedSerializer;
import app.syleren.BooleanSerializer;
import app.syleren.ValidationException;
import app.syleren.ResultUtil;
import app.syleren.ListFactory;
import app.syleren.ListSerializer;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;

public final class DeviceDto {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element position, 0 through 4. Slot 4 is null because realDevice is
     * always handled by a nullable BooleanSerializer built or passed directly at each use, so no
     * code reads serializers[4].
     */
    public static final KSerializer[] serializers = {new ListSerializer(StringSerializer.INSTANCE, 0),
            new ListSerializer(AddressDto.$serializer.INSTANCE, 0),
            new ListSerializer(SoftFactDto.$serializer.INSTANCE, 0), DeviceType.Companion.serializer(), null};
    public final List deviceAliases;
    public final List addresses;
    public final List softFacts;
    public final DeviceType type;
    public final Boolean realDevice;

    /**
     * Bit n of seen is set when descriptor element n was decoded: 1 deviceAlias, 2 address, 4
     * softfacts, 8 type, 16 realDevice. For example, seen = 15 builds the object with realDevice
     * null, seen = 31 keeps the given flag, and seen = 7 (type missing) takes the throwing branch.
     */
    public DeviceDto(int seen, List deviceAliases, List addresses, List softFacts, DeviceType type, Boolean realDevice) {
        // the first four fields are required
        if (15 != (seen & 15)) {
            ListFactory.throwMissingFields(seen, 15, DeviceDto.$serializer.INSTANCE.getDescriptor());
            // Construction never continues past a missing-field mask: if throwMissingFields
            // returns, throw null raises a NullPointerException.
            throw null;
        }
        this.deviceAliases = deviceAliases;
        this.addresses = addresses;
        this.softFacts = softFacts;
        this.type = type;
        // With bit 16 clear, the realDevice argument is ignored and the field becomes null, even
        // if a non-null value was passed.
        if ((seen & 16) == 0) {
            this.realDevice = null;
        } else {
            this.realDevice = realDevice;
        }
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceDto)) return false;
        DeviceDto deviceDto = (DeviceDto) other;
        if (!Checks.areEqual(this.deviceAliases, deviceDto.deviceAliases)) return false;
        if (!Checks.areEqual(this.addresses, deviceDto.addresses)) return false;
        if (!Checks.areEqual(this.softFacts, deviceDto.softFacts)) return false;
        // Types are compared by reference with != rather than through Checks.areEqual.
        if (this.type != deviceDto.type) return false;
        if (!Checks.areEqual(this.realDevice, deviceDto.realDevice)) return false;
        return true;
    }

    public int hashCode() {
        // Combines the four required fields in declaration order with the usual multiply-by-31
        // chain. A null realDevice adds 0, so it hashes differently from a realDevice of false.
        int result = ((((((this.deviceAliases.hashCode() * 31) + this.addresses.hashCode()) * 31) + this.softFacts.hashCode()) * 31) + this.type.hashCode()) * 31;
        Boolean bool = this.realDevice;
        return result + (bool == null ? 0 : bool.hashCode());
    }

    public String toString() {
        // The opening label comes from StringLookup entry 952. Each field is then appended after a
        // literal "name=" label.
        return StringLookup.lookup(952) + this.deviceAliases + ", addresses=" + this.addresses + ", softFacts=" + this.softFacts + ", type=" + this.type + ", realDevice=" + this.realDevice + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares five elements in the same order as the constructor's mask bits. The serial
            // names differ from the field names ("deviceAlias", "address", "softfacts"), so
            // renaming a field does not change the wire format. Only realDevice is flagged
            // optional (true).
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(StringLookup.lookup(955), INSTANCE, 5);
            generatedDescriptor.addElement("deviceAlias", false);
            generatedDescriptor.addElement("address", false);
            generatedDescriptor.addElement("softfacts", false);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("realDevice", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.INSTANCE;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeviceDto) obj);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slots 0–3 are reused from the shared array. The last slot wraps BooleanSerializer as
            // nullable, matching the decodeNullableSerializableElement call in deserialize.
            return new KSerializer[]{serializers[0], serializers[1], serializers[2], serializers[3], ResultUtil.nullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public DeviceDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            StructuredDecoder structuredDecoder = decoder.beginStructure(descriptor2);
            KSerializer[] serializerArr = DeviceDto.serializers;
            boolean z = true;
            int i2 = 0;
            List list = null;
            List list2 = null;
            List list3 = null;
            DeviceType deviceTypeDto = null;
            Boolean realDevice = null;
            // Elements may arrive in any order. Each branch stores its value and ORs in its mask
            // bit. If an element repeats, the later value wins and the bit simply stays set.
            while (z) {
                int decodeCollectionSize = structuredDecoder.decodeElementIndex(descriptor2);
                // An index of -1 from decodeElementIndex marks the end of the structure and ends
                // the loop.
                if (decodeCollectionSize == -1) {
                    z = false;
                } else if (decodeCollectionSize == 0) {
                    // The value decoded so far is passed in as the previous value for the element,
                    // and it is null on first sight.
                    list = (List) structuredDecoder.decodeSerializableElement(descriptor2, 0, serializerArr[0], list);
                    i2 |= 1;
                } else if (decodeCollectionSize == 1) {
                    list2 = (List) structuredDecoder.decodeSerializableElement(descriptor2, 1, serializerArr[1], list2);
                    i2 |= 2;
                } else if (decodeCollectionSize == 2) {
                    list3 = (List) structuredDecoder.decodeSerializableElement(descriptor2, 2, serializerArr[2], list3);
                    i2 |= 4;
                } else if (decodeCollectionSize == 3) {
                    deviceTypeDto = (DeviceType) structuredDecoder.decodeSerializableElement(descriptor2, 3, serializerArr[3], deviceTypeDto);
                    i2 |= 8;
                } else if (decodeCollectionSize == 4) {
                    realDevice = (Boolean) structuredDecoder.decodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, realDevice);
                    i2 |= 16;
                } else {
                    // Any index outside 0–4 aborts decoding with a ValidationException carrying
                    // that index.
                    throw new ValidationException(decodeCollectionSize);
                }
            }
            structuredDecoder.endStructure(descriptor2);
            // Required-field checking happens here, not in the loop: the constructor throws if any
            // of bits 1, 2, 4 or 8 is missing from i2.
            return new DeviceDto(i2, list, list2, list3, deviceTypeDto, realDevice);
        }

        public void serialize(Encoder encoder, DeviceDto value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor2);
            KSerializer[] serializerArr = DeviceDto.serializers;
            CompositeEncoder compositeEncoder = (CompositeEncoder) structuredEncoder;
            compositeEncoder.encodeSerializableElement(descriptor2, 0, serializerArr[0], value.deviceAliases);
            compositeEncoder.encodeSerializableElement(descriptor2, 1, serializerArr[1], value.addresses);
            compositeEncoder.encodeSerializableElement(descriptor2, 2, serializerArr[2], value.softFacts);
            compositeEncoder.encodeSerializableElement(descriptor2, 3, serializerArr[3], value.type);
            // A null realDevice is left out of the output unless the encoder asks for defaults to
            // be written. When it is omitted, decoding leaves bit 16 clear, which restores null.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2) || value.realDevice != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, value.realDevice);
            }
            structuredEncoder.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
