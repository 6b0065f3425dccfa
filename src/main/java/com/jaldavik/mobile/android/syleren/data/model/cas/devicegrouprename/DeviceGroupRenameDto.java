/*
 * Holds a device group rename as three strings (the group id, its old name and its new name) and
 * carries its own serializer for the kotlinx.serialization runtime. The nested $serializer
 * describes three required string elements in a fixed order. It writes them in that order and
 * reads them back in whatever order the input gives, recording each one in a bitmask. The bitmask
 * constructor then rejects any decoded result that lacks one of the three. Companion.serializer
 * returns the single serializer instance, which DeviceGroupRenameRequestPayloadDto reuses for its
 * nested element.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicegrouprename;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.DefaultElementEncoder;
import app.syleren.EmptySerializers;
import app.syleren.ElementDecoder;
import app.syleren.ElementEncoder;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PluginDescriptor;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

public final class DeviceGroupRenameDto {
    public static final Companion Companion = new Companion();

    public final String deviceGroupId;

    public final String nameOld;

    public final String nameNew;

    /**
     * Holds no per-call state; the only shared data is the static descriptor built in the static
     * block below, so every call sees the same element names and indexes.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element, in descriptor index order 0 to 2; the same string
            // serializer serves all three.
            return new KSerializer[] { stringSerializer, stringSerializer, stringSerializer };
        }

        @Override
        public final DeviceGroupRenameDto deserialize(Decoder decoder) {
            Checks.checkParam(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            ElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);

            boolean reading = true;
            // Bitmask of decoded elements: bit 0 for deviceGroupId, bit 1 for nameOld, bit 2 for
            // nameNew.
            int seen = 0;
            String deviceGroupId = null;
            String nameOld = null;
            String nameNew = null;

            while (reading) {
                // Indexes come in input order, and -1 ends the loop; a repeated key overwrites the
                // earlier value and sets the same bit again.
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        deviceGroupId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x01;
                    } else if (elementIndex == 1) {
                        nameOld = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 0x02;
                    } else if (elementIndex == 2) {
                        nameNew = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 0x04;
                    } else {
                        // Any index above 2 has no element in the descriptor, so decoding fails
                        // instead of dropping it.
                        throw new UnknownFieldException(elementIndex);
                    }
                } else {
                    reading = false;
                }
            }

            beginStructure.endStructure(serialDescriptor);
            // Presence is checked by the bitmask constructor; for example, input with only
            // deviceGroupId and nameOld gives seen = 0x01 | 0x02 = 3.
            return new DeviceGroupRenameDto(seen, deviceGroupId, nameOld, nameNew);
        }

        public final void serialize(Encoder encoder, DeviceGroupRenameDto deviceGroupRenameDto) {
            Checks.checkParam(encoder, "encoder");
            Checks.checkParam(deviceGroupRenameDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The element writes below need beginStructure to return a DefaultElementEncoder; any
            // other encoder type fails here with a ClassCastException.
            DefaultElementEncoder defaultElementEncoder = (DefaultElementEncoder) beginStructure;
            // All three strings are required, so each is written unconditionally in index order 0,
            // 1, 2.
            defaultElementEncoder.encodeStringElement(serialDescriptor, 0, deviceGroupRenameDto.deviceGroupId);
            defaultElementEncoder.encodeStringElement(serialDescriptor, 1, deviceGroupRenameDto.nameOld);
            defaultElementEncoder.encodeStringElement(serialDescriptor, 2, deviceGroupRenameDto.nameNew);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from the serializer interface; a value of another type fails on
            // the cast.
            serialize(encoder, (DeviceGroupRenameDto) value);
        }

        static {
            // Each element is added with false as its optional flag, so all three are required;
            // the order of these calls fixes the indexes used in deserialize and serialize.
            PluginDescriptor pluginDescriptor = new PluginDescriptor(StringLookup.get(213), INSTANCE, 3);
            pluginDescriptor.addElement("deviceGroupId", false);
            pluginDescriptor.addElement("nameOld", false);
            pluginDescriptor.addElement("nameNew", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return DeviceGroupRenameDto.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present.
    public DeviceGroupRenameDto(int seen, String deviceGroupId, String nameOld, String nameNew) {
        // 7 is the mask of bits 0 to 2. Continuing the example above, 3 & 7 = 3, which is not 7,
        // so nameNew is reported missing.
        if (7 != (seen & 7)) {
            ListFactory.throwMissing(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Ends construction even if throwMissing returns, so no instance with an unset
            // required field is built.
            throw null;
        }
        this.deviceGroupId = deviceGroupId;
        this.nameOld = nameOld;
        this.nameNew = nameNew;
    }

    @Override
    public final String toString() {
        // The labels printed here differ from the serialized element names nameOld and nameNew.
        return StringLookup.get(1536) + this.deviceGroupId + ", oldName=" + this.nameOld + ", newName=" + this.nameNew + ")";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, dereferencing each
        // directly, so it relies on all three being set.
        return (((this.deviceGroupId.hashCode() * 31) + this.nameOld.hashCode()) * 31) + this.nameNew.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceGroupRenameDto)) {
            return false;
        }
        DeviceGroupRenameDto deviceGroupRenameDto = (DeviceGroupRenameDto) obj;
        // Fields are compared in the same order as in hashCode, and the first difference returns
        // false.
        if (!Checks.equal(this.deviceGroupId, deviceGroupRenameDto.deviceGroupId)) {
            return false;
        }
        if (!Checks.equal(this.nameOld, deviceGroupRenameDto.nameOld)) {
            return false;
        }
        return Checks.equal(this.nameNew, deviceGroupRenameDto.nameNew);
    }
}
