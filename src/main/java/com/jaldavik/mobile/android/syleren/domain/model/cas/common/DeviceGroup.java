/*
 * Holds a named group of devices as a value object and converts it to and from a structured format
 * through a kotlinx.serialization serializer. Deserialization reads elements in whatever order the
 * decoder yields them and records each one in a bit mask. It hands that mask to the mask
 * constructor, which rejects input lacking name or iconId and sets each absent optional field to
 * null. Serialization always writes name and iconId, and writes the four nullable fields only when
 * they are non-null or the encoder asks for defaults. equals, hashCode and toString all cover the
 * six fields, including the device list.
 */
package com.jaldavik.mobile.android.syleren.domain.model.cas.common;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.BooleanSerializer;
import app.syleren.Checks;
import app.syleren.CompositeEncoder;
import app.syleren.DescriptorBuilder;
import app.syleren.ElementEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.ListSerializer;
import app.syleren.MessageFormat;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.ValidationException;

public final class DeviceGroup {
    public static final Companion Companion = new Companion();
    /**
     * The array is indexed by element position. Only slot 5 is filled, with a list serializer for
     * Device elements; the other elements use the string or boolean serializers directly, so their
     * slots stay null.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, new ListSerializer(Device.$serializer.INSTANCE, 0)};
    public final String deviceGroupId;
    public final String name;
    public final Boolean readOnly;
    public final String iconId;
    public final String colorId;
    /**
     * devices is the one non-final field, so it can be reassigned after construction, and it takes
     * part in equals and hashCode like the others.
     */
    public List devices;

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the fields are compared pairwise with
        // Checks.areEqual in declaration order, and the method returns false at the first
        // mismatch.
        if (this != obj) {
            if (!(obj instanceof DeviceGroup)) {
                return false;
            }

            DeviceGroup otherDeviceGroup = (DeviceGroup) obj;

            if (!Checks.areEqual(this.deviceGroupId, otherDeviceGroup.deviceGroupId))
                return false;

            if (!Checks.areEqual(this.name, otherDeviceGroup.name))
                return false;

            if (!Checks.areEqual(this.readOnly, otherDeviceGroup.readOnly))
                return false;

            if (!Checks.areEqual(this.iconId, otherDeviceGroup.iconId))
                return false;

            if (!Checks.areEqual(this.colorId, otherDeviceGroup.colorId))
                return false;

            if (!Checks.areEqual(this.devices, otherDeviceGroup.devices))
                return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        List deviceList = this.devices;
        return "DeviceGroup(deviceGroupId=" + this.deviceGroupId + ", name=" + this.name + ", readOnly=" + this.readOnly + ", iconId=" + this.iconId + ", colorId=" + this.colorId + ", devices=" + deviceList + ")";
    }

    @Override
    public final int hashCode() {
        String groupId = this.deviceGroupId;
        // Folds the fields with multiplier 31, using 0 for a null field. The inline steps add a
        // field's hash to the running value and then multiply by 31. devices is added last with no
        // multiply. For example, if deviceGroupId hashes to 1, the first step gives 31.
        int result = (groupId == null ? 0 : groupId.hashCode()) * 31;
        result = MessageFormat.addHash(this.name, result, 31);
        Boolean readOnlyFlag = this.readOnly;
        result = (result + (readOnlyFlag == null ? 0 : readOnlyFlag.hashCode())) * 31;
        result = MessageFormat.addHash(this.iconId, result, 31);
        String color = this.colorId;
        result = (result + (color == null ? 0 : color.hashCode())) * 31;
        List deviceList = this.devices;
        return result + (deviceList != null ? deviceList.hashCode() : 0);
    }

    /**
     * name and iconId are checked for null here, the name check taking its message from
     * StringLookup. deviceGroupId, readOnly, colorId and devices may be null.
     */
    public DeviceGroup(String deviceGroupId, String name, Boolean readOnly, String iconId, String colorId, ArrayList devices) {
        Checks.checkParamNotNull(name, StringLookup.lookup(1742));
        Checks.checkParamNotNull(iconId, "iconId");
        this.deviceGroupId = deviceGroupId;
        this.name = name;
        this.readOnly = readOnly;
        this.iconId = iconId;
        this.colorId = colorId;
        this.devices = devices;
    }

    /**
     * Used by deserialize. The bits of seen are: 0 deviceGroupId, 1 name, 2 readOnly, 3 iconId, 4
     * colorId, 5 devices. Mask 10 is binary 1010. So seen=11 (id, name, iconId) passes and leaves
     * readOnly, colorId and devices null even if values were passed, while seen=2 fails.
     */
    public DeviceGroup(int seen, String deviceGroupId, String name, Boolean readOnly, String iconId, String colorId, List devices) {
        // name (bit 1) and iconId (bit 3) are required
        if ((seen & 10) == 10) {
            if ((seen & 1) == 0) {
                this.deviceGroupId = null;
            } else {
                this.deviceGroupId = deviceGroupId;
            }

            this.name = name;
            if ((seen & 4) == 0) {
                this.readOnly = null;
            } else {
                this.readOnly = readOnly;
            }

            this.iconId = iconId;
            if ((seen & 16) == 0) {
                this.colorId = null;
            } else {
                this.colorId = colorId;
            }

            if ((seen & 32) == 0) {
                this.devices = null;
            } else {
                this.devices = devices;
            }

        } else {
            // Reports the missing elements by passing seen, the required mask 10 and the
            // descriptor; construction does not complete on this branch.
            ListFactory.throwMissingFieldException(seen, 10, $serializer.INSTANCE.getDescriptor());
            throw null;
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
            // Declares six elements in the same order as the bit positions and decode indices. The
            // true flag falls exactly on the four fields that the mask constructor may leave null.
            DescriptorBuilder builder = new DescriptorBuilder(StringLookup.lookup(2390), INSTANCE, 6);
            builder.addElement("deviceGroupId", true);
            builder.addElement("name", false);
            builder.addElement("readOnly", true);
            builder.addElement("iconId", false);
            builder.addElement("colorId", true);
            builder.addElement("devices", true);
            descriptor = builder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = DeviceGroup.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // name and iconId get the plain string serializer, matching decodeStringElement in
            // deserialize. The other four are wrapped with ResultUtil.nullable, devices through
            // the list serializer from slot 5.
            return new KSerializer[]{ResultUtil.nullable(stringSerializer), stringSerializer, ResultUtil.nullable(BooleanSerializer.INSTANCE), stringSerializer, ResultUtil.nullable(stringSerializer), ResultUtil.nullable(childSerializers[5])};
        }

        @Override
        public final DeviceGroup deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = DeviceGroup.$childSerializers;
            int seen = 0;
            String groupId = null;
            String groupName = null;
            Boolean readOnlyFlag = null;
            String icon = null;
            String color = null;
            List deviceList = null;
            boolean reading = true;

            // Runs until the decoder returns -1. Each index decodes its element and ORs in its
            // bit; nullable elements also receive the value decoded so far. An index outside 0 to
            // 5 throws ValidationException.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        groupId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, groupId);
                        seen |= 1;
                        continue;
                    case 1:
                        groupName = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        readOnlyFlag = (Boolean) input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, readOnlyFlag);
                        seen |= 4;
                        continue;
                    case 3:
                        icon = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        color = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, color);
                        seen |= 16;
                        continue;
                    case 5:
                        deviceList = (List) input.decodeNullableSerializableElement(descriptor, 5, childSerializers[5], deviceList);
                        seen |= 32;
                        continue;
                    default:
                        throw new ValidationException(index);
                }
            }

            input.endStructure(descriptor);
            // The structure is closed before the object is built. The mask constructor then
            // enforces the required elements, so a missing name or iconId fails here rather than
            // producing a partial object.
            return new DeviceGroup(seen, groupId, groupName, readOnlyFlag, icon, color, deviceList);
        }

        public final void serialize(Encoder encoder, DeviceGroup value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String groupId = value.deviceGroupId;
            // A nullable element is written when it is non-null, or when the encoder asks for
            // defaults, in which case an explicit null is written. An omitted element decodes back
            // to null through the seen mask.
            if (output.shouldEncodeElementDefault(descriptor) || groupId != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, groupId);
            }

            // encodeStringElement is reached through the ElementEncoder cast; name and iconId are
            // written on every call, with no null or default check.
            ElementEncoder elementEncoder = (ElementEncoder) output;
            elementEncoder.encodeStringElement(descriptor, 1, value.name);
            Boolean readOnlyFlag = value.readOnly;
            if (output.shouldEncodeElementDefault(descriptor) || readOnlyFlag != null) {
                output.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, readOnlyFlag);
            }

            elementEncoder.encodeStringElement(descriptor, 3, value.iconId);
            String color = value.colorId;
            if (output.shouldEncodeElementDefault(descriptor) || color != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, color);
            }

            // devices is written with the same slot-5 list serializer that deserialize reads it
            // with.
            if (output.shouldEncodeElementDefault(descriptor) || value.devices != null) {
                output.encodeNullableSerializableElement(descriptor, 5, DeviceGroup.$childSerializers[5], value.devices);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceGroup) value);
        }

        /**
         * The private constructor leaves INSTANCE as the only instance; the descriptor and
         * Companion.serializer both rely on it.
         */
        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
