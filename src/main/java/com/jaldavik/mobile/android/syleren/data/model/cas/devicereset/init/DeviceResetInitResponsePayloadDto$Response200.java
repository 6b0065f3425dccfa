package com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.init;

import com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.AddressDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.SoftFactDto;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.Address;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.SoftFact;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.init.Device;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.PageData;
import app.syleren.CompositeEncoder;
import app.syleren.CollectionUtils;
import app.syleren.DeviceType;
import app.syleren.GeneratedSerializer;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedDescriptor;
import app.syleren.ResponsePayloadDto;
import app.syleren.AddressType;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.MissingStateException;
import app.syleren.ValidationException;
import app.syleren.ListFactory;
import app.syleren.ListSerializer;
import app.syleren.StringSerializer;

public final class DeviceResetInitResponsePayloadDto$Response200 extends ResponsePayloadDto {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 is null because processReference is read and written with the string-element methods.
     * Slot 1 serves the device list in childSerializers, deserialize and serialize.
     */
    public static final KSerializer[] serializers = {null, new ListSerializer(DeviceDto.$serializer.INSTANCE, 0)};
    public final String processReference;
    public final List devices;

    /**
     * Bit 1 stands for processReference and bit 2 for devices. Both must be set, so seen = 3
     * passes, while seen = 2 throws.
     */
    public DeviceResetInitResponsePayloadDto$Response200(int seen, String processReference, List devices) {
        super();
        if (3 != (seen & 3)) {
            ListFactory.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.processReference = processReference;
        this.devices = devices;
    }

    /**
     * Builds one Device per DeviceDto, in list order, and maps that device's addresses and soft
     * facts into new lists along the way. An empty devices list yields a PageData with an empty
     * list. An address or device type with an unmapped ordinal aborts the whole conversion with
     * MissingStateException, and no partial result is returned.
     */
    public final PageData toDomain() {
        Iterable deviceDtos = this.devices;
        // Each output list is presized from its source through CollectionUtils.capacityFor, with
        // 10 passed as the second argument.
        ArrayList destination = new ArrayList(CollectionUtils.capacityFor(deviceDtos, 10));
        for (Object item : deviceDtos) {
            DeviceDto deviceDto = (DeviceDto) item;
            Iterable addressDtos = deviceDto.addresses;
            ArrayList addresses = new ArrayList(CollectionUtils.capacityFor(addressDtos, 10));
            for (Object addressItem : addressDtos) {
                AddressDto it = (AddressDto) addressItem;
                AddressType addressType;
                // Maps by ordinal position, not by constant name: ordinal 0 becomes MOBILE, 1
                // becomes POSTAL, and anything else throws. Reordering the source constants
                // changes the result.
                switch (it.addressType.ordinal()) {
                    case 0:
                        addressType = AddressType.MOBILE;
                        break;
                    case 1:
                        addressType = AddressType.POSTAL;
                        break;
                    default:
                        throw new MissingStateException();
                }
                // The address id and phone number are carried over unchanged, and only the type is
                // translated.
                addresses.add(new Address(it.addressId, addressType, it.phoneNumber));
            }
            Iterable softFactDtos = deviceDto.softFacts;
            ArrayList softFacts = new ArrayList(CollectionUtils.capacityFor(softFactDtos, 10));
            for (Object softFactItem : softFactDtos) {
                SoftFactDto it2 = (SoftFactDto) softFactItem;
                // Soft facts are copied field for field, with no translation or filtering.
                softFacts.add(new SoftFact(it2.softFactId, it2.question, it2.helpText, it2.pattern));
            }
            DeviceType deviceType;
            // Same ordinal rule as for addresses: 0 maps to CAS, 1 to SYLEREN. Any other ordinal
            // throws.
            switch (deviceDto.type.ordinal()) {
                case 0:
                    deviceType = DeviceType.CAS;
                    break;
                case 1:
                    deviceType = DeviceType.SYLEREN;
                    break;
                default:
                    throw new MissingStateException();
            }
            // The alias list is handed to the Device as the same reference, not rebuilt.
            // realDevice passes through as is, so it can be null.
            destination.add(new Device(deviceDto.deviceAliases, addresses, softFacts, deviceType, deviceDto.realDevice));
        }
        // The domain result pairs the unchanged processReference with the converted devices in
        // their original order.
        return new PageData(this.processReference, destination);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceResetInitResponsePayloadDto$Response200)) return false;
        DeviceResetInitResponsePayloadDto$Response200 response200 = (DeviceResetInitResponsePayloadDto$Response200) other;
        if (!Checks.areEqual(this.processReference, response200.processReference)) return false;
        if (!Checks.areEqual(this.devices, response200.devices)) return false;
        return true;
    }

    public int hashCode() {
        // Calls hashCode directly on both fields, so both must be non-null.
        return (this.processReference.hashCode() * 31) + this.devices.hashCode();
    }

    public String toString() {
        return StringLookup.lookup(527) + this.processReference + ", device=" + this.devices + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name of element 1 is "device", although it holds the whole list, so the
            // wire key differs from the field name devices.
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(StringLookup.lookup(2832), INSTANCE, 2);
            generatedDescriptor.addElement("processReference", false);
            generatedDescriptor.addElement("device", false);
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
            serialize(encoder, (DeviceResetInitResponsePayloadDto$Response200) obj);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, serializers[1]};
        }

        @Override
        public DeviceResetInitResponsePayloadDto$Response200 deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            StructuredDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] serializerArr = DeviceResetInitResponsePayloadDto$Response200.serializers;
            String str = null;
            int i = 0;
            List list = null;
            boolean z = true;
            while (z) {
                int decodeCollectionSize = beginStructure.decodeElementIndex(descriptor2);
                if (decodeCollectionSize == -1) {
                    z = false;
                } else if (decodeCollectionSize == 0) {
                    // The reference is read as a primitive string element, which is why no
                    // serializer slot is used for index 0.
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeCollectionSize != 1) {
                    throw new ValidationException(decodeCollectionSize);
                } else {
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 1, serializerArr[1], list);
                    i |= 2;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new DeviceResetInitResponsePayloadDto$Response200(i, str, list);
        }

        public void serialize(Encoder encoder, DeviceResetInitResponsePayloadDto$Response200 value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            StructuredEncoder beginStructure = encoder.beginStructure(descriptor2);
            CompositeEncoder compositeEncoder = (CompositeEncoder) beginStructure;
            // Writes both elements in descriptor order, always, because neither is optional.
            compositeEncoder.encodeStringElement(descriptor2, 0, value.processReference);
            compositeEncoder.encodeSerializableElement(descriptor2, 1, DeviceResetInitResponsePayloadDto$Response200.serializers[1], value.devices);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
