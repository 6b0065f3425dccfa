/*
 * Represents one device group and converts it through kotlinx.serialization using a six-element
 * descriptor: deviceGroupId, name, readOnly, iconId, colorId and a list of devices. The devices
 * element goes through a ListSerializer over DeviceDto's serializer, so each list entry follows
 * DeviceDto's own decode and encode rules. deserialize gathers elements in any order into a bit
 * mask that the constructor checks, requiring every element except colorId. serialize writes the
 * required elements unconditionally and colorId only when non-null or when defaults are requested.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicegrouplistquery;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.ListSerializer;
import app.syleren.MessageFormat;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.PrimitiveEncoder;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;
import app.syleren.BooleanSerializer;

public final class DeviceGroupDto {
    public static final Companion Companion = new Companion();
    /**
     * Only index 5 holds a serializer, the DeviceDto list, which is shared by childSerializers,
     * deserialize and serialize; the other slots stay null because their elements use string or
     * boolean serializers directly.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, new ListSerializer(DeviceDto.$serializer.INSTANCE, 0)};
    public final String colorId;
    public final List devices;
    public final String deviceGroupId;
    public final String iconId;
    public final String name;
    public final boolean readOnly;

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(934), INSTANCE, 6);
            // Only colorId is declared optional, which gives the required mask 1 + 2 + 4 + 8 + 32
            // = 47 checked in the constructor.
            pluginGeneratedSerialDescriptor.addElement("deviceGroupId", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("readOnly", false);
            pluginGeneratedSerialDescriptor.addElement("iconId", false);
            pluginGeneratedSerialDescriptor.addElement("colorId", true);
            pluginGeneratedSerialDescriptor.addElement("devices", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order follows the descriptor; only colorId is wrapped as nullable, and devices
            // reuses the shared list serializer from index 5.
            return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, ResultUtil.nullableSerializer(stringSerializer), DeviceGroupDto.serializers[5]};
        }

        @Override
        public final DeviceGroupDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = DeviceGroupDto.serializers;
            String deviceGroupId = null;
            String name = null;
            List list = null;
            String iconId = null;
            String colorId = null;
            boolean readOnly = false;
            int i = 0;
            boolean reading = true;
            while (reading) {
                // Reads elements until decodeElementIndex returns -1 and sets bit 1 << index for
                // each one read; indices above 5 raise ValidationException.
                int index = structuredDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        deviceGroupId = structuredDecoder.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        name = structuredDecoder.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        readOnly = structuredDecoder.decodeBooleanElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        iconId = structuredDecoder.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        colorId = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, colorId);
                        i |= 16;
                        break;
                    case 5:
                        // The list decoded so far is passed back in, so the list serializer sees
                        // the earlier value if devices appears more than once.
                        list = (List) structuredDecoder.decodeSerializableElement(serialDescriptor, 5, elementSerializers[5], list);
                        i |= 32;
                        break;
                    default:
                        throw new ValidationException(index);
                }
            }
            structuredDecoder.endStructure(serialDescriptor);
            // Example: a group with every element except colorId gives i = 47, so colorId becomes
            // null; a group missing only iconId gives i = 39, and 39 & 47 != 47 fails the
            // constructor check.
            return new DeviceGroupDto(i, deviceGroupId, name, readOnly, iconId, colorId, list);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DeviceGroupDto deviceGroupDto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(deviceGroupDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
            // The cast assumes the structured encoder is also a PrimitiveEncoder; the required
            // elements are then written in descriptor order.
            PrimitiveEncoder primitiveEncoder = (PrimitiveEncoder) structuredEncoder;
            primitiveEncoder.encodeStringElement(serialDescriptor, 0, deviceGroupDto.deviceGroupId);
            primitiveEncoder.encodeStringElement(serialDescriptor, 1, deviceGroupDto.name);
            primitiveEncoder.encodeBooleanElement(serialDescriptor, 2, deviceGroupDto.readOnly);
            primitiveEncoder.encodeStringElement(serialDescriptor, 3, deviceGroupDto.iconId);
            // colorId is left out when null unless defaults are requested, and the constructor
            // maps its absence back to null, so a round trip keeps it null.
            if (primitiveEncoder.shouldEncodeElementDefault(serialDescriptor) || deviceGroupDto.colorId != null) {
                primitiveEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deviceGroupDto.colorId);
            }
            // devices is always written, and each entry goes through DeviceDto's serializer.
            primitiveEncoder.encodeSerializableElement(serialDescriptor, 5, DeviceGroupDto.serializers[5], deviceGroupDto.devices);
            structuredEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeviceGroupDto) obj);
        }
    }

    /**
     * Receives the bit mask from deserialize. If any of bits 1, 2, 4, 8 or 32 is clear,
     * throwMissingField gets the mask and the descriptor, and throw null keeps construction from
     * going further.
     */
    public DeviceGroupDto(int i, String deviceGroupId, String name, boolean readOnly, String iconId, String colorId, List devices) {
        if (47 != (i & 47)) {
            ListFactory.throwMissingField(i, 47, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceGroupId = deviceGroupId;
        this.name = name;
        this.readOnly = readOnly;
        this.iconId = iconId;
        // colorId is kept only when bit 16 is set; otherwise any value passed in is replaced by
        // null.
        if ((i & 16) == 0) {
            this.colorId = null;
        } else {
            this.colorId = colorId;
        }
        this.devices = devices;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceGroupDto)) {
            return false;
        }
        DeviceGroupDto deviceGroupDto = (DeviceGroupDto) obj;
        // All six fields take part, the same set that hashCode combines; the devices lists are
        // compared as whole lists through Checks.areEqual.
        return Checks.areEqual(this.deviceGroupId, deviceGroupDto.deviceGroupId) && Checks.areEqual(this.name, deviceGroupDto.name) && this.readOnly == deviceGroupDto.readOnly && Checks.areEqual(this.iconId, deviceGroupDto.iconId) && Checks.areEqual(this.colorId, deviceGroupDto.colorId) && Checks.areEqual(this.devices, deviceGroupDto.devices);
    }

    @Override
    public final int hashCode() {
        // deviceGroupId and devices are dereferenced without null checks, while colorId adds 0
        // when null. readOnly adds 1231 for true or 1237 for false, and the devices hash is added
        // last without a further multiply.
        int combinedHash = MessageFormat.combineHash(this.name, this.deviceGroupId.hashCode() * 31, 31);
        int hash = ((this.readOnly ? 1231 : 1237) + combinedHash) * 31;
        int combinedHash2 = MessageFormat.combineHash(this.iconId, hash, 31);
        String color = this.colorId;
        return this.devices.hashCode() + ((combinedHash2 + (color == null ? 0 : color.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The prefix comes from StringLookup, followed by each field with its label and a closing
        // parenthesis.
        return StringLookup.get(1893) + this.deviceGroupId + ", name=" + this.name + ", readOnly=" + this.readOnly + ", iconId=" + this.iconId + ", colorId=" + this.colorId + ", devices=" + this.devices + ")";
    }
}
