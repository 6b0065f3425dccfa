/*
 * Wraps one DeviceGroupRenameDto as the single required element deviceGroup, with a hand-written
 * kotlinx.serialization serializer. Its $serializer hands the nested object to
 * DeviceGroupRenameDto.$serializer on both read and write. As a result, the inner three-field
 * presence check also runs while this wrapper is decoded. The wrapper tracks its own element in
 * bit 0 of a bitmask that the constructor checks, and equality and hashing delegate to the nested
 * object.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicegrouprename;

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

public final class DeviceGroupRenameRequestPayloadDto {
    public static final Companion Companion = new Companion();

    public final DeviceGroupRenameDto deviceGroup;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 is the nested object, handled by its own serializer.
            return new KSerializer[] { DeviceGroupRenameDto.$serializer.INSTANCE };
        }

        @Override
        public final DeviceGroupRenameRequestPayloadDto deserialize(Decoder decoder) {
            Checks.checkParam(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            ElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);

            boolean reading = true;
            int seen = 0;
            // Starts null and stays null if the input has no deviceGroup key, which the
            // constructor then rejects.
            DeviceGroupRenameDto deviceGroup = null;

            while (reading) {
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        // The current value is passed in as the previous one, so a repeated
                        // deviceGroup key is decoded with the earlier result available; the nested
                        // serializer enforces its own required fields.
                        deviceGroup = (DeviceGroupRenameDto) beginStructure.decodeSerializableElement(serialDescriptor, 0, DeviceGroupRenameDto.$serializer.INSTANCE, deviceGroup);
                        seen |= 0x01;
                    } else {
                        // Only index 0 exists, so any other index fails the decode.
                        throw new UnknownFieldException(elementIndex);
                    }
                } else {
                    reading = false;
                }
            }

            beginStructure.endStructure(serialDescriptor);
            // Example: an empty object leaves seen = 0, and 0 & 1 = 0 makes the constructor report
            // deviceGroup missing.
            return new DeviceGroupRenameRequestPayloadDto(seen, deviceGroup);
        }

        public final void serialize(Encoder encoder, DeviceGroupRenameRequestPayloadDto deviceGroupRenameRequestDto) {
            Checks.checkParam(encoder, "encoder");
            Checks.checkParam(deviceGroupRenameRequestDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Writes element 0 with the same serializer deserialize reads it with, so both
            // directions share one wire form; the cast on the next line needs a
            // DefaultElementEncoder.
            DeviceGroupRenameDto.$serializer deviceGroupSerializer = DeviceGroupRenameDto.$serializer.INSTANCE;
            ((DefaultElementEncoder) beginStructure).encodeSerializableElement(serialDescriptor, 0, deviceGroupSerializer, deviceGroupRenameRequestDto.deviceGroup);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceGroupRenameRequestPayloadDto) value);
        }

        static {
            // The count of 1 matches the single addElement call, and false marks deviceGroup as
            // required.
            PluginDescriptor pluginDescriptor = new PluginDescriptor(StringLookup.get(2491), INSTANCE, 1);
            pluginDescriptor.addElement("deviceGroup", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return DeviceGroupRenameRequestPayloadDto.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; bit 0 of seen marks that deviceGroup was present.
    public DeviceGroupRenameRequestPayloadDto(int seen, DeviceGroupRenameDto deviceGroup) {
        // Mask 1 selects bit 0 only, the deviceGroup bit.
        if (1 != (seen & 1)) {
            ListFactory.throwMissing(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Ends construction even if throwMissing returns.
            throw null;
        }
        this.deviceGroup = deviceGroup;
    }

    @Override
    public final String toString() {
        return StringLookup.get(1018) + this.deviceGroup + ")";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the nested DTO's hash, so it depends on deviceGroup being set.
        return this.deviceGroup.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceGroupRenameRequestPayloadDto)) {
            return false;
        }
        // Equality rests only on the nested DTO, which compares all three strings.
        return Checks.equal(this.deviceGroup, ((DeviceGroupRenameRequestPayloadDto) obj).deviceGroup);
    }
}
