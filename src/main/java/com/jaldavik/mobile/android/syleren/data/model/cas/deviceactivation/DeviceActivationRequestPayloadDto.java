/*
 * Carries the payload of a device activation request: device and app data, a list of key strings,
 * a keysHmac string and user credentials. Every one of the five elements is required. The
 * code-side constructor builds an instance directly. The nested $serializer writes all five
 * elements in descriptor order and, when reading, collects them into a bit mask that the
 * mask-checking constructor requires to be complete. Nested DTOs are handled by their own
 * $serializer singletons, and only the string list uses the precomputed serializer held in
 * elementSerializers.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.deviceactivation;

import com.jaldavik.mobile.android.syleren.data.model.cas.common.AppDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.common.DeviceDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.common.UserCredentialsDto;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.GeneratedDescriptor;
import app.syleren.GeneratedDtoSerializer;
import app.syleren.HashCodes;
import app.syleren.ListElementSerializer;
import app.syleren.PlainStringSerializer;
import app.syleren.SerializationErrors;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.StructuredEncoderImpl;
import app.syleren.TypeParameterSerializers;
import app.syleren.ValidationException;

public final class DeviceActivationRequestPayloadDto {
    public static final Companion Companion = new Companion();
    /**
     * Slot 2 holds the list-of-strings serializer shared by serialize, childSerializers and
     * deserialize; the other slots are null because their elements use the nested DTO serializers
     * or PlainStringSerializer directly.
     */
    public static final KSerializer[] elementSerializers = {null, null, new ListElementSerializer(PlainStringSerializer.INSTANCE, 0), null, null};
    public final DeviceDto device;
    public final AppDto app;
    public final List<String> keys;
    public final String keysHmac;
    public final UserCredentialsDto userCredentials;

    /**
     * 31 is all five bits (1 + 2 + 4 + 8 + 16), so every element must have been read. For example,
     * a mask of 15 lacks bit 16 for userCredentials, and 15 & 31 = 15 is not 31, so
     * throwMissingFields is called.
     */
    public DeviceActivationRequestPayloadDto(int i, DeviceDto deviceDto, AppDto appDto, List list, String str, UserCredentialsDto userCredentialsDto) {
        if (31 != (i & 31)) {
            SerializationErrors.throwMissingFields(i, 31, DeviceActivationRequestPayloadDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.device = deviceDto;
        this.app = appDto;
        this.keys = list;
        this.keysHmac = str;
        this.userCredentials = userCredentialsDto;
    }

    /**
     * Calls hashCode on every field without a null check, so it requires all five fields to be
     * non-null; HashCodes.combine folds in keysHmac before userCredentials is added last.
     */
    @Override
    public int hashCode() {
        int hashCode = this.device.hashCode() * 31;
        int hashCode2 = (this.app.hashCode() + hashCode) * 31;
        int hashCode3 = (this.keys.hashCode() + hashCode2) * 31;
        int combined = HashCodes.combine(this.keysHmac, hashCode3, 31);
        return this.userCredentials.hashCode() + combined;
    }

    /**
     * Builds a request in code without any mask check; the given ArrayList is stored as the keys
     * field by reference.
     */
    public DeviceActivationRequestPayloadDto(DeviceDto deviceDto, AppDto appDto, ArrayList<String> list, String str, UserCredentialsDto userCredentialsDto) {
        this.device = deviceDto;
        this.app = appDto;
        this.keys = list;
        this.keysHmac = str;
        this.userCredentials = userCredentialsDto;
    }

    /**
     * Each field is compared through Checks.areEqual, so the keys lists are compared with their
     * own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceActivationRequestPayloadDto)) {
            return false;
        }
        DeviceActivationRequestPayloadDto deviceActivationRequestPayloadDto = (DeviceActivationRequestPayloadDto) obj;
        return Checks.areEqual(this.device, deviceActivationRequestPayloadDto.device) && Checks.areEqual(this.app, deviceActivationRequestPayloadDto.app) && Checks.areEqual(this.keys, deviceActivationRequestPayloadDto.keys) && Checks.areEqual(this.keysHmac, deviceActivationRequestPayloadDto.keysHmac) && Checks.areEqual(this.userCredentials, deviceActivationRequestPayloadDto.userCredentials);
    }

    /**
     * The output includes the keys and keysHmac values as they stand, since each field is appended
     * directly.
     */
    @Override
    public String toString() {
        return new StringBuilder(StringLookup.get(707)).append(this.device).append(", app=").append(this.app).append(", keys=").append(this.keys)
                .append(", keysHmac=").append(this.keysHmac).append(", userCredentials=").append(this.userCredentials).append(")").toString();
    }

    /**
     * Serializer whose single INSTANCE is returned by Companion.serializer and used by the
     * mask-checking constructor when reporting missing fields.
     */
    public static final class $serializer implements GeneratedDtoSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Every element is declared non-optional, and keysHmac is serialized under the element
            // name "keysHMAC"; indices 0 to 4 follow the order of addElement.
            GeneratedDescriptor descriptorBuilder = new GeneratedDescriptor(StringLookup.get(1071), INSTANCE, 5);
            descriptorBuilder.addElement("device", false);
            descriptorBuilder.addElement("app", false);
            descriptorBuilder.addElement("keys", false);
            descriptorBuilder.addElement("keysHMAC", false);
            descriptorBuilder.addElement("userCredentials", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        /**
         * Writes all five elements unconditionally and in index order, since none of them is
         * optional; keysHmac goes out as a plain string element.
         */
        public final void serialize(Encoder encoder, DeviceActivationRequestPayloadDto deviceActivationRequestPayloadDto) {
            SerialDescriptor descriptor2 = getDescriptor();
            StructuredEncoder beginStructure = encoder.beginStructure(descriptor2);
            Companion companion = DeviceActivationRequestPayloadDto.Companion;
            DeviceDto.$serializer deviceSerializer = DeviceDto.$serializer.INSTANCE;
            StructuredEncoderImpl structuredEncoder = (StructuredEncoderImpl) beginStructure;
            structuredEncoder.encodeSerializableElement(descriptor2, 0, deviceSerializer, deviceActivationRequestPayloadDto.device);
            structuredEncoder.encodeSerializableElement(descriptor2, 1, AppDto.$serializer.INSTANCE, deviceActivationRequestPayloadDto.app);
            structuredEncoder.encodeSerializableElement(descriptor2, 2, DeviceActivationRequestPayloadDto.elementSerializers[2], deviceActivationRequestPayloadDto.keys);
            structuredEncoder.encodeStringElement(descriptor2, 3, deviceActivationRequestPayloadDto.keysHmac);
            structuredEncoder.encodeSerializableElement(descriptor2, 4, UserCredentialsDto.$serializer.INSTANCE, deviceActivationRequestPayloadDto.userCredentials);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeviceActivationRequestPayloadDto) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return TypeParameterSerializers.EMPTY;
        }

        /**
         * The serializers follow descriptor order; none of them is wrapped as nullable, matching
         * the all-required elements.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer listSerializer = DeviceActivationRequestPayloadDto.elementSerializers[2];
            return new KSerializer[]{DeviceDto.$serializer.INSTANCE, AppDto.$serializer.INSTANCE, listSerializer, PlainStringSerializer.INSTANCE, UserCredentialsDto.$serializer.INSTANCE};
        }

        /**
         * Loops over decoded element indices until -1, storing each value and setting mask bit 1
         * << index. Input missing any element leaves its bit clear, and the constructor at the end
         * then rejects the result. A repeated element is decoded again with the earlier value
         * passed in as the previous value.
         */
        @Override
        public final DeviceActivationRequestPayloadDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            StructuredDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = DeviceActivationRequestPayloadDto.elementSerializers;
            int mask = 0;
            DeviceDto deviceDto = null;
            AppDto appDto = null;
            List list = null;
            String keysHmac = null;
            UserCredentialsDto userCredentialsDto = null;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    deviceDto = (DeviceDto) beginStructure.decodeSerializableElement(descriptor2, 0, DeviceDto.$serializer.INSTANCE, deviceDto);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    appDto = (AppDto) beginStructure.decodeSerializableElement(descriptor2, 1, AppDto.$serializer.INSTANCE, appDto);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 2, kSerializerArr[2], list);
                    mask |= 4;
                } else if (decodeElementIndex == 3) {
                    keysHmac = beginStructure.decodeStringElement(descriptor2, 3);
                    mask |= 8;
                } else if (decodeElementIndex != 4) {
                    throw new ValidationException(decodeElementIndex);
                } else {
                    userCredentialsDto = (UserCredentialsDto) beginStructure.decodeSerializableElement(descriptor2, 4, UserCredentialsDto.$serializer.INSTANCE, userCredentialsDto);
                    mask |= 16;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new DeviceActivationRequestPayloadDto(mask, deviceDto, appDto, list, keysHmac, userCredentialsDto);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Entry point for obtaining this DTO's serializer, for example when another DTO nests this
     * payload as an element.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
