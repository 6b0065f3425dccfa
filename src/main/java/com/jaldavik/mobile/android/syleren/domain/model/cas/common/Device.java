/*
 * Describes a device by operating system, manufacturer, model, device name, OS version, id, alias,
 * notification id and an active flag, with value equality and a kotlinx.serialization serializer.
 * All nine fields are nullable and optional on the wire. Absent elements decode to null, except
 * activeDevice, which defaults to FALSE. Encoding leaves out every field equal to its default
 * unless the encoder requests defaults, and decoding records present elements in a bitmask where
 * bit n matches element n. The public constructor uses a mask with the same bit layout to force
 * defaults for four of the fields, so descriptor order, both masks and the serializer indices must
 * all agree.
 */
package com.jaldavik.mobile.android.syleren.domain.model.cas.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.BooleanSerializer;
import app.syleren.Checks;
import app.syleren.DeviceOs;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedDescriptor;
import app.syleren.ModelSerializer;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class Device {
    public final String deviceOsVersion;
    public final String deviceId;
    public final String model;
    public final String device;
    public final String deviceAlias;
    public final String notificationId;
    /**
     * Both constructors default this to FALSE rather than null, but null is still possible when
     * decoded or passed in explicitly.
     */
    public final Boolean activeDevice;
    public final DeviceOs deviceOs;
    public final String manufacturer;

    public static final Companion Companion = new Companion();
    /**
     * Slot 0 holds the enum serializer for deviceOs, built over all DeviceOs constants. The other
     * eight slots stay null because the strings and the boolean use shared serializer instances
     * directly.
     */
    public static final KSerializer[] serializers = {ResultUtil.enumSerializer(StringLookup.get(2540), DeviceOs.values()), null, null, null, null, null, null, null, null};

    /**
     * Bits of i follow element positions and force defaults, discarding the passed argument. 0x08
     * (device), 0x10 (deviceOsVersion) and 0x80 (notificationId) force null, and 0x100 forces
     * activeDevice to FALSE. For example, i = 0x188 nulls device and notificationId, sets
     * activeDevice to FALSE and keeps deviceOsVersion as passed; i = 0 keeps every argument. No
     * argument is null-checked.
     */
    public Device(DeviceOs deviceOs, String manufacturer, String model, String device, String deviceOsVersion, String deviceId, String deviceAlias, String notificationId, Boolean activeDevice, int i) {
        Boolean isActive = (i & 0x100) != 0 ? Boolean.FALSE : activeDevice;
        String value = (i & 8) != 0 ? null : device;
        String value2 = (i & 0x10) != 0 ? null : deviceOsVersion;
        String value3 = (i & 0x80) != 0 ? null : notificationId;
        this.deviceOs = deviceOs;
        this.manufacturer = manufacturer;
        this.model = model;
        this.device = value;
        this.deviceOsVersion = value2;
        this.deviceId = deviceId;
        this.deviceAlias = deviceAlias;
        this.notificationId = value3;
        this.activeDevice = isActive;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Device)) {
            return false;
        }
        Device device2 = (Device) object;
        // Enum constants are singletons, so reference comparison is enough for deviceOs.
        if (this.deviceOs != device2.deviceOs) {
            return false;
        }
        if (!Checks.areEqual(this.manufacturer, device2.manufacturer)) {
            return false;
        }
        if (!Checks.areEqual(this.model, device2.model)) {
            return false;
        }
        if (!Checks.areEqual(this.device, device2.device)) {
            return false;
        }
        if (!Checks.areEqual(this.deviceOsVersion, device2.deviceOsVersion)) {
            return false;
        }
        if (!Checks.areEqual(this.deviceId, device2.deviceId)) {
            return false;
        }
        if (!Checks.areEqual(this.deviceAlias, device2.deviceAlias)) {
            return false;
        }
        if (!Checks.areEqual(this.notificationId, device2.notificationId)) {
            return false;
        }
        return Checks.areEqual(this.activeDevice, device2.activeDevice);
    }

    @Override
    public int hashCode() {
        int code = 0;
        DeviceOs deviceOsLocal = this.deviceOs;
        // Standard 31-multiplier chain over all nine fields in the order equals compares them,
        // with null counting as 0. deviceOs adds its enum hashCode, which is identity-based, so
        // the result varies between process runs and should not be persisted.
        int result = (deviceOsLocal == null ? 0 : deviceOsLocal.hashCode()) * 31;
        String manufacturerLocal = this.manufacturer;
        result = (result + (manufacturerLocal == null ? 0 : manufacturerLocal.hashCode())) * 31;
        String deviceModelLocal = this.model;
        result = (result + (deviceModelLocal == null ? 0 : deviceModelLocal.hashCode())) * 31;
        String deviceLocal = this.device;
        result = (result + (deviceLocal == null ? 0 : deviceLocal.hashCode())) * 31;
        String deviceOsVLocal = this.deviceOsVersion;
        result = (result + (deviceOsVLocal == null ? 0 : deviceOsVLocal.hashCode())) * 31;
        String deviceIdLocal = this.deviceId;
        result = (result + (deviceIdLocal == null ? 0 : deviceIdLocal.hashCode())) * 31;
        String deviceAliasLocal = this.deviceAlias;
        result = (result + (deviceAliasLocal == null ? 0 : deviceAliasLocal.hashCode())) * 31;
        String notificationLocal = this.notificationId;
        result = (result + (notificationLocal == null ? 0 : notificationLocal.hashCode())) * 31;
        Boolean activeLocal = this.activeDevice;
        // activeDevice is added last with no further multiply, so it contributes its Boolean hash
        // (1231 or 1237), or 0 when null.
        if (activeLocal != null) {
            code = activeLocal.hashCode();
        }

        return result + code;
    }

    @Override
    public String toString() {
        DeviceOs deviceOsLocal = this.deviceOs;
        String manufacturerLocal = this.manufacturer;
        String deviceModelLocal = this.model;
        String deviceLocal = this.device;
        String deviceOsVersionLocal = this.deviceOsVersion;
        String deviceIdLocal = this.deviceId;
        String deviceAliasLocal = this.deviceAlias;
        String notificationIdLocal = this.notificationId;
        Boolean isActive = this.activeDevice;
        // Prints every field by name; null fields appear as "null".
        StringBuilder out = new StringBuilder("Device(deviceOs=");
        out.append(deviceOsLocal);
        out.append(", manufacturer=");
        out.append(manufacturerLocal);
        out.append(", model=");
        out.append(deviceModelLocal);
        out.append(", device=");
        out.append(deviceLocal);
        out.append(", deviceOsVersion=");
        out.append(deviceOsVersionLocal);
        out.append(", deviceId=");
        out.append(deviceIdLocal);
        out.append(", deviceAlias=");
        out.append(deviceAliasLocal);
        out.append(", notificationId=");
        out.append(notificationIdLocal);
        out.append(", activeDevice=");
        out.append(isActive);
        out.append(")");

        return out.toString();
    }

    /**
     * Unlike Bank and Connection, there is no required mask here, so any combination of bits is
     * accepted. An empty structure gives seen0 = 0 and a Device with every field null except
     * activeDevice = FALSE. Each set bit n keeps the decoded argument for element n; each clear
     * bit applies the default.
     */
    public Device(int seen0, DeviceOs deviceOs, String manufacturer, String model, String device, String deviceOsVersion, String deviceId, String deviceAlias, String notificationId, Boolean activeDevice) {
        if ((seen0 & 1) == 0) {
            this.deviceOs = null;
        } else {
            this.deviceOs = deviceOs;
        }
        if ((seen0 & 2) == 0) {
            this.manufacturer = null;
        } else {
            this.manufacturer = manufacturer;
        }
        if ((seen0 & 4) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        if ((seen0 & 8) == 0) {
            this.device = null;
        } else {
            this.device = device;
        }
        if ((seen0 & 0x10) == 0) {
            this.deviceOsVersion = null;
        } else {
            this.deviceOsVersion = deviceOsVersion;
        }
        if ((seen0 & 0x20) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seen0 & 0x40) == 0) {
            this.deviceAlias = null;
        } else {
            this.deviceAlias = deviceAlias;
        }
        if ((seen0 & 0x80) == 0) {
            this.notificationId = null;
        } else {
            this.notificationId = notificationId;
        }
        if ((seen0 & 0x100) == 0) {
            this.activeDevice = Boolean.FALSE;
        } else {
            this.activeDevice = activeDevice;
        }
    }

    // Serializer

    public static final class $serializer implements ModelSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        /**
         * Nothing is written unconditionally. Each of the nine elements is written only when the
         * encoder wants defaults or the value differs from its default (null, or FALSE for
         * activeDevice). A null activeDevice is therefore written, because null is not FALSE, and
         * it round-trips as null.
         */
        public final void serialize(Encoder encoder, Device value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor serialDesc = descriptor;
            StructuredEncoder beginOutput = encoder.beginStructure(serialDesc);

            if (beginOutput.shouldEncodeElementDefault(serialDesc) || value.deviceOs != null) {
                // deviceOs goes through the enum serializer from slot 0; the other elements use
                // the shared string or boolean serializer.
                beginOutput.encodeNullableSerializableElement(serialDesc, 0, Device.serializers[0], value.deviceOs);
            }
            if (beginOutput.shouldEncodeElementDefault(serialDesc) || value.manufacturer != null) {
                beginOutput.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.manufacturer);
            }
            if (beginOutput.shouldEncodeElementDefault(serialDesc) || value.model != null) {
                beginOutput.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.model);
            }
            if (beginOutput.shouldEncodeElementDefault(serialDesc) || value.device != null) {
                beginOutput.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.device);
            }
            if (beginOutput.shouldEncodeElementDefault(serialDesc) || value.deviceOsVersion != null) {
                beginOutput.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.deviceOsVersion);
            }
            if (beginOutput.shouldEncodeElementDefault(serialDesc) || value.deviceId != null) {
                beginOutput.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.deviceId);
            }
            if (beginOutput.shouldEncodeElementDefault(serialDesc) || value.deviceAlias != null) {
                beginOutput.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.deviceAlias);
            }
            if (beginOutput.shouldEncodeElementDefault(serialDesc) || value.notificationId != null) {
                beginOutput.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.notificationId);
            }

            if ((beginOutput.shouldEncodeElementDefault(serialDesc)) || (!Checks.areEqual(value.activeDevice, Boolean.FALSE))) {
                beginOutput.encodeNullableSerializableElement(serialDesc, 8, BooleanSerializer.INSTANCE, value.activeDevice);
            }
            beginOutput.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Device) o);
        }

        @Override
        public Device deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            StructuredDecoder beginInput = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = Device.serializers;
            boolean _field_continue = true;
            Boolean isActive = null;
            String deviceId = null;
            String manufacturer = null;
            String deviceModel = null;
            String device = null;
            String deviceOsV = null;
            String deviceAlias = null;
            String notId = null;
            DeviceOs deviceOs = null;
            int index = 0;
            int bit = 0;
            while (_field_continue) {
                index = beginInput.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        _field_continue = false;
                        break;
                    case 0:
                        deviceOs = (DeviceOs) beginInput.decodeNullableSerializableElement(serialDesc, 0, serializers[0], deviceOs);
                        bit |= 1;
                        break;
                    case 1:
                        manufacturer = (String) beginInput.decodeNullableSerializableElement(
                                serialDesc, 1, StringSerializer.INSTANCE, manufacturer);
                        bit |= 2;
                        break;
                    case 2:
                        deviceModel = (String) beginInput.decodeNullableSerializableElement(
                                serialDesc, 2, StringSerializer.INSTANCE, deviceModel);
                        bit |= 4;
                        break;
                    case 3:
                        device = (String) beginInput.decodeNullableSerializableElement(serialDesc,
                                3, StringSerializer.INSTANCE, device);
                        bit |= 8;
                        break;
                    case 4:
                        deviceOsV = (String) beginInput.decodeNullableSerializableElement(serialDesc,
                                4, StringSerializer.INSTANCE, deviceOsV);
                        bit |= 0x10;
                        break;
                    case 5:
                        deviceId = (String) beginInput.decodeNullableSerializableElement(serialDesc,
                                5, StringSerializer.INSTANCE, deviceId);
                        bit |= 0x20;
                        break;
                    case 6:
                        deviceAlias = (String) beginInput.decodeNullableSerializableElement(serialDesc,
                                6, StringSerializer.INSTANCE, deviceAlias);
                        bit |= 0x40;
                        break;
                    case 7:
                        notId = (String) beginInput.decodeNullableSerializableElement(serialDesc,
                                7, StringSerializer.INSTANCE, notId);
                        bit |= 0x80;
                        break;
                    case 8:
                        isActive = (Boolean) beginInput.decodeNullableSerializableElement(serialDesc,
                                8, BooleanSerializer.INSTANCE, isActive);
                        bit |= 0x100;
                        break;
                    default:
                        throw new ValidationException(index);
                }
            }
            beginInput.endStructure(serialDesc);
            // No presence check happens here; the mask goes straight to the constructor, where
            // every missing bit becomes that field's default.
            return new Device(bit, deviceOs, manufacturer, deviceModel, device, deviceOsV, deviceId, deviceAlias, notId, isActive);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Every element, including deviceOs, is wrapped as nullable to match the all-optional
            // descriptor. The order must follow element indices 0–8.
            KSerializer[] serializers = Device.serializers;
            KSerializer deviceOsSerializer = ResultUtil.nullable(serializers[0]);
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{deviceOsSerializer, ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(BooleanSerializer.INSTANCE)};
        }

        static {
            // Nine elements, all marked optional, which is why decoding accepts any subset. The
            // capacity 9 must match the addElement count, and the order must match the bit
            // positions used by both constructors.
            GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor(StringLookup.get(794), INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("deviceOs", true);
            pluginGeneratedSerialDescriptor.addElement("manufacturer", true);
            pluginGeneratedSerialDescriptor.addElement("model", true);
            pluginGeneratedSerialDescriptor.addElement("device", true);
            pluginGeneratedSerialDescriptor.addElement("deviceOsVersion", true);
            pluginGeneratedSerialDescriptor.addElement("deviceId", true);
            pluginGeneratedSerialDescriptor.addElement("deviceAlias", true);
            pluginGeneratedSerialDescriptor.addElement("notificationId", true);
            pluginGeneratedSerialDescriptor.addElement("activeDevice", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    // Companion
    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared serializer singleton for Device.
            return $serializer.INSTANCE;
        }
    }
}
