/*
 * Models the device part of a device-reset finalization message and converts it to and from
 * kotlinx.serialization structures. The nested $serializer reads elements by index into locals,
 * records each one read in a bitmask, and hands that mask to the mask-taking constructor, which
 * rejects input lacking a required element. Serializing goes the other way, writing elements in
 * descriptor order and leaving out a null newDeviceAlias unless the encoder asks for defaults. The
 * shared serializers array and the descriptor's element order tie the constructor,
 * childSerializers, deserialize and serialize together, so all four must change in step.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.finalization;

import com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.AddressDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.ClassDescriptorBuilder;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.DeviceType;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StructureEncoder;
import app.syleren.TypeParameterSerializers;
import app.syleren.UnknownFieldException;

public final class DeviceDto {
    public static final Companion Companion = new Companion();
    /**
     * Only index 3 has an entry, the DeviceType serializer that childSerializers, deserialize and
     * serialize all read from here; the null slots belong to elements whose serializers are
     * written out inline.
     */
    public static final KSerializer[] serializers = {null, null, null, DeviceType.Companion.serializer()};
    public final String deviceAlias;
    public final String newDeviceAlias;
    public final AddressDto selectedAddress;
    public final DeviceType type;

    /**
     * Called by deserialize with the bitmask of elements found, where bit 1 << n means element n
     * was decoded.
     */
    public DeviceDto(int i, String deviceAlias, String newDeviceAlias, AddressDto selectedAddress, DeviceType type) {
        // deviceAlias, selectedAddress and type are required
        if (13 != (i & 13)) {
            // 13 is binary 1101, the bits of elements 0, 2 and 3; for example, input missing
            // selectedAddress gives i = 11, and 11 & 13 = 9, which differs from 13, so the
            // missing-fields error is raised.
            ListFactory.throwMissingFields(i, 13, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceAlias = deviceAlias;
        // newDeviceAlias is the one optional element, so when bit 2 is clear the value passed in
        // is ignored and the field is null.
        if ((i & 2) == 0) {
            this.newDeviceAlias = null;
        } else {
            this.newDeviceAlias = newDeviceAlias;
        }
        this.selectedAddress = selectedAddress;
        this.type = type;
    }

    /**
     * Constructor for building an instance in code; deviceAlias is the only argument checked for
     * null here.
     */
    public DeviceDto(String deviceAlias, String newDeviceAlias, AddressDto selectedAddress, DeviceType type) {
        Checks.checkNotNullParameter(deviceAlias, StringLookup.get(880));
        this.deviceAlias = deviceAlias;
        this.newDeviceAlias = newDeviceAlias;
        this.selectedAddress = selectedAddress;
        this.type = type;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceDto)) {
            return false;
        }
        DeviceDto deviceDto = (DeviceDto) obj;
        if (!Checks.areEqual(this.deviceAlias, deviceDto.deviceAlias)) {
            return false;
        }
        if (!Checks.areEqual(this.newDeviceAlias, deviceDto.newDeviceAlias)) {
            return false;
        }
        if (!Checks.areEqual(this.selectedAddress, deviceDto.selectedAddress)) {
            return false;
        }
        return this.type == deviceDto.type;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Builds ((deviceAlias * 31 + newAlias) * 31 + selectedAddress) * 31 + type, with a null
        // newDeviceAlias adding 0.
        int hashCode = this.deviceAlias.hashCode() * 31;
        String newAlias = this.newDeviceAlias;
        return this.type.hashCode() + ((this.selectedAddress.hashCode() + ((hashCode + (newAlias == null ? 0 : newAlias.hashCode())) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DeviceDto(deviceAlias=" + this.deviceAlias + ", newDeviceAlias=" + this.newDeviceAlias + ", selectedAddress=" + this.selectedAddress + ", type=" + this.type + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indices 0 to 3 that deserialize and
            // serialize switch on, and the boolean marks an element as optional.
            ClassDescriptorBuilder builder = new ClassDescriptorBuilder(StringLookup.get(2226), INSTANCE, 4);
            builder.addElement("deviceAlias", false);
            builder.addElement("newDeviceAlias", true);
            builder.addElement("selectedAddress", false);
            builder.addElement("type", false);
            descriptor = builder;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return TypeParameterSerializers.EMPTY;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = DeviceDto.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow descriptor index order, and newDeviceAlias is wrapped as nullable
            // because it may be null or absent.
            return new KSerializer[]{stringSerializer, ResultUtil.nullable(stringSerializer), AddressDto.$serializer.INSTANCE, elementSerializers[3]};
        }

        @Override
        public final DeviceDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = DeviceDto.serializers;
            boolean decoding = true;
            String deviceAlias = null;
            String newDeviceAlias = null;
            AddressDto selectedAddress = null;
            DeviceType type = null;
            // Gets bit 1 << index for each element decoded, so a complete input yields 15 and one
            // without newDeviceAlias yields 13.
            int seen = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 from decodeElementIndex means no elements remain, which ends the loop.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    deviceAlias = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    // The value held so far is passed as the previous value, so a repeated key is
                    // handed what was read before.
                    newDeviceAlias = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, newDeviceAlias);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    selectedAddress = (AddressDto) beginStructure.decodeSerializableElement(serialDescriptor, 2, AddressDto.$serializer.INSTANCE, selectedAddress);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    type = (DeviceType) beginStructure.decodeSerializableElement(serialDescriptor, 3, elementSerializers[3], type);
                    seen |= 8;
                } else {
                    // Any index outside 0 to 3 cannot be mapped to a field and aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The constructor, not this method, decides whether required elements are missing.
            return new DeviceDto(seen, deviceAlias, newDeviceAlias, selectedAddress, type);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DeviceDto deviceDto) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(deviceDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            StructureEncoder structureEncoder = (StructureEncoder) beginStructure;
            structureEncoder.encodeStringElement(serialDescriptor, 0, deviceDto.deviceAlias);
            // A null newDeviceAlias is left out of the output unless the encoder is set to write
            // default values.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor) || deviceDto.newDeviceAlias != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, deviceDto.newDeviceAlias);
            }
            structureEncoder.encodeSerializableElement(serialDescriptor, 2, AddressDto.$serializer.INSTANCE, deviceDto.selectedAddress);
            structureEncoder.encodeSerializableElement(serialDescriptor, 3, DeviceDto.serializers[3], deviceDto.type);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from the serializer interface; it casts and delegates, so a
            // value of another type fails at the cast.
            serialize(encoder, (DeviceDto) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the one shared $serializer instance, so every caller uses the same descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
