/*
 * Request payload for starting a device reset: user credentials plus a device description, both
 * required. It can be built directly with the two-argument constructor, or by its nested
 * $serializer, which decodes both elements in any order. The serializer tracks which elements
 * arrived in a two-bit mask and hands it to a checking constructor. It writes both elements in
 * fixed order, each time, through the referenced types' own serializers.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.init;

import com.jaldavik.mobile.android.syleren.data.model.cas.common.UserCredentialsDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.CompositeEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedDescriptor;
import app.syleren.GeneratedSerializer;
import app.syleren.ValidationException;
import app.syleren.ListFactory;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;

public final class DeviceResetInitRequestPayloadDto {
    public static final Companion Companion = new Companion();
    public final UserCredentialsDto userCredentials;
    /**
     * Fully qualified because it is the common-package DeviceDto, not the DeviceDto declared in
     * this package, which has a different shape.
     */
    public final com.jaldavik.mobile.android.syleren.data.model.cas.common.DeviceDto device;

    /**
     * Direct construction with no presence check. Callers building a request supply both values
     * here.
     */
    public DeviceResetInitRequestPayloadDto(UserCredentialsDto userCredentials, com.jaldavik.mobile.android.syleren.data.model.cas.common.DeviceDto device) {
        this.userCredentials = userCredentials;
        this.device = device;
    }

    /**
     * Used by deserialization: bit 1 means userCredentials was read and bit 2 means device was
     * read. For example, seen = 3 passes, while seen = 1 (device absent) reaches the throwing
     * branch, which never returns normally.
     */
    public DeviceResetInitRequestPayloadDto(int seen, UserCredentialsDto userCredentials, com.jaldavik.mobile.android.syleren.data.model.cas.common.DeviceDto device) {
        if (3 != (seen & 3)) {
            ListFactory.throwMissingFields(seen, 3, DeviceResetInitRequestPayloadDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userCredentials = userCredentials;
        this.device = device;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceResetInitRequestPayloadDto)) return false;
        DeviceResetInitRequestPayloadDto deviceResetInitRequestPayloadDto = (DeviceResetInitRequestPayloadDto) other;
        if (!Checks.areEqual(this.userCredentials, deviceResetInitRequestPayloadDto.userCredentials)) return false;
        if (!Checks.areEqual(this.device, deviceResetInitRequestPayloadDto.device)) return false;
        return true;
    }

    public int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null here. A hash of
        // credentials h1 and device h2 gives h1 * 31 + h2.
        return (this.userCredentials.hashCode() * 31) + this.device.hashCode();
    }

    public String toString() {
        // The label text comes from StringLookup entry 2248, and the field values follow it.
        return StringLookup.lookup(2248) + this.userCredentials + ", device=" + this.device + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements, neither flagged optional, in the index order that deserialize and
            // serialize use: 0 userCredentials, 1 device.
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(StringLookup.lookup(1442), INSTANCE, 2);
            generatedDescriptor.addElement("userCredentials", false);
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
            serialize(encoder, (DeviceResetInitRequestPayloadDto) obj);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{UserCredentialsDto.$serializer.INSTANCE, com.jaldavik.mobile.android.syleren.data.model.cas.common.DeviceDto.$serializer.INSTANCE};
        }

        @Override
        public DeviceResetInitRequestPayloadDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            StructuredDecoder beginStructure = decoder.beginStructure(descriptor2);
            UserCredentialsDto userCredentialsDto = null;
            int i = 0;
            com.jaldavik.mobile.android.syleren.data.model.cas.common.DeviceDto deviceDto = null;
            boolean z = true;
            // Reads indices until -1. Index 0 and index 1 each set their own mask bit, and any
            // other index is rejected.
            while (z) {
                int decodeCollectionSize = beginStructure.decodeElementIndex(descriptor2);
                if (decodeCollectionSize == -1) {
                    z = false;
                } else if (decodeCollectionSize == 0) {
                    userCredentialsDto = (UserCredentialsDto) beginStructure.decodeSerializableElement(descriptor2, 0, UserCredentialsDto.$serializer.INSTANCE, userCredentialsDto);
                    i |= 1;
                } else if (decodeCollectionSize != 1) {
                    throw new ValidationException(decodeCollectionSize);
                } else {
                    deviceDto = (com.jaldavik.mobile.android.syleren.data.model.cas.common.DeviceDto) beginStructure.decodeSerializableElement(descriptor2, 1, com.jaldavik.mobile.android.syleren.data.model.cas.common.DeviceDto.$serializer.INSTANCE, deviceDto);
                    i |= 2;
                }
            }
            beginStructure.endStructure(descriptor2);
            // A missing element is not caught in the loop. It surfaces here, when the constructor
            // sees fewer than both bits set.
            return new DeviceResetInitRequestPayloadDto(i, userCredentialsDto, deviceDto);
        }

        public void serialize(Encoder encoder, DeviceResetInitRequestPayloadDto value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            StructuredEncoder beginStructure = encoder.beginStructure(descriptor2);
            CompositeEncoder compositeEncoder = (CompositeEncoder) beginStructure;
            // Both elements are always written, with no default-skipping, because neither one is
            // optional.
            compositeEncoder.encodeSerializableElement(descriptor2, 0, UserCredentialsDto.$serializer.INSTANCE, value.userCredentials);
            compositeEncoder.encodeSerializableElement(descriptor2, 1, com.jaldavik.mobile.android.syleren.data.model.cas.common.DeviceDto.$serializer.INSTANCE, value.device);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
