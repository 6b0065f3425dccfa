/*
 * Wraps one DeviceDto as the single required element device. Its own kotlinx.serialization
 * serializer hands the nested object to DeviceDto.$serializer on read and write. Decoding tracks
 * the element in bit 0 of a bitmask that the matching constructor checks, while the one-argument
 * constructor builds instances directly in code. Equality and hashing delegate to the wrapped
 * DeviceDto.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicemanagement;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.DefaultElementEncoder;
import app.syleren.ElementDecoder;
import app.syleren.ElementEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PluginDescriptor;
import app.syleren.UnknownFieldException;

public final class DeviceManagementRequestPayloadDto {
    public static final Companion Companion = new Companion();

    public final DeviceDto device;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The only child is DeviceDto's serializer, so the nested aliases keep their optional
            // handling inside this wrapper.
            return new KSerializer[] { DeviceDto.$serializer.INSTANCE };
        }

        @Override
        public final DeviceManagementRequestPayloadDto deserialize(Decoder decoder) {
            Checks.checkParam(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            ElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);

            boolean reading = true;
            int seen = 0;
            // Stays null when no device key is read, which the constructor then rejects.
            DeviceDto device = null;

            while (reading) {
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        // The nested serializer applies DeviceDto's own rules here, so a device
                        // lacking a required string also fails this decode.
                        device = (DeviceDto) beginStructure.decodeSerializableElement(serialDescriptor, 0, DeviceDto.$serializer.INSTANCE, device);
                        seen |= 0x01;
                    } else {
                        // Only index 0 is defined, so any other index fails the decode.
                        throw new UnknownFieldException(elementIndex);
                    }
                } else {
                    reading = false;
                }
            }

            beginStructure.endStructure(serialDescriptor);
            // Example: input with just the device key gives seen = 1 and passes, while an empty
            // object gives 0 and fails.
            return new DeviceManagementRequestPayloadDto(seen, device);
        }

        public final void serialize(Encoder encoder, DeviceManagementRequestPayloadDto deviceManagementRequestPayloadDto) {
            Checks.checkParam(encoder, "encoder");
            Checks.checkParam(deviceManagementRequestPayloadDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Uses the same serializer as deserialize so that both directions stay in step; the
            // cast on the next line needs a DefaultElementEncoder.
            DeviceDto.$serializer deviceSerializer = DeviceDto.$serializer.INSTANCE;
            ((DefaultElementEncoder) beginStructure).encodeSerializableElement(serialDescriptor, 0, deviceSerializer, deviceManagementRequestPayloadDto.device);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceManagementRequestPayloadDto) value);
        }

        static {
            // The count of 1 matches the one addElement call, and false makes device required.
            PluginDescriptor pluginDescriptor = new PluginDescriptor(StringLookup.get(2364), INSTANCE, 1);
            pluginDescriptor.addElement("device", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return DeviceManagementRequestPayloadDto.$serializer.INSTANCE;
        }
    }

    /**
     * Stores the argument as given, because the bitmask presence check applies only on the
     * decoding path.
     */
    public DeviceManagementRequestPayloadDto(DeviceDto device) {
        this.device = device;
    }

    // Used by the serializer; bit 0 of seen marks that device was present.
    public DeviceManagementRequestPayloadDto(int seen, DeviceDto device) {
        // Mask 1 selects bit 0, the device bit.
        if ((1 != (seen & 1))) {
            ListFactory.throwMissing(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Ends construction even if throwMissing returns.
            throw null;
        }
        this.device = device;
    }

    @Override
    public final String toString() {
        return StringLookup.get(3022) + this.device + ")";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the nested DeviceDto hash, so it depends on device being set.
        return this.device.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceManagementRequestPayloadDto)) {
            return false;
        }
        // Equality rests only on the wrapped device.
        return Checks.equal(this.device, ((DeviceManagementRequestPayloadDto) obj).device);
    }
}
