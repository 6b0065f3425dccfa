/*
 * Carries a device group's identifier together with an icon identifier, and converts it to and
 * from a structured form through a nested serializer singleton that Companion.serializer()
 * returns. Serialization writes deviceGroupId at index 0 and iconId at index 1, matching the order
 * the static descriptor registers them. Deserialization reads elements in whatever order the
 * decoder yields them, records a bit per element, and passes the bits to a constructor that raises
 * the missing-fields error unless both are present. The public two-argument constructor runs each
 * argument through Checks.checkNotNullParameter before storing it.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicegroupiconchange;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StringSerializer;
import app.syleren.StructureDecoder;
import app.syleren.StructureEncoder;
import app.syleren.UnknownFieldException;

public final class DeviceGroupIconChangeDto {
    /**
     * Static handle from which callers obtain the serializer singleton.
     */
    public static final Companion Companion = new Companion();
    public final String deviceGroupId;
    public final String iconId;

    // Used by the serializer; seen0 holds one bit per decoded element
    public DeviceGroupIconChangeDto(int seen0, String deviceGroupId2, String iconId2) {
        // Bit 0 is deviceGroupId and bit 1 is iconId, so 3 means both were decoded. A payload
        // holding only iconId gives seen0 = 2, and since 2 & 3 = 2, not 3, the missing-fields path
        // runs with the descriptor.
        if (3 != (seen0 & 3)) {
            ListFactory.throwMissingFields(seen0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceGroupId = deviceGroupId2;
        this.iconId = iconId2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceGroupIconChangeDto)) {
            return false;
        }
        DeviceGroupIconChangeDto deviceGroupIconChangeDto = (DeviceGroupIconChangeDto) other;
        // Equality covers both fields, the same pair hashCode combines, which keeps equals and
        // hashCode consistent.
        if (!Checks.areEqual(this.deviceGroupId, deviceGroupIconChangeDto.deviceGroupId)) {
            return false;
        }
        if (!Checks.areEqual(this.iconId, deviceGroupIconChangeDto.iconId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the first hash by 31 and adds the second. For deviceGroupId "a" (97) and
        // iconId "c" (99) that is 97 * 31 + 99 = 3106.
        return (this.deviceGroupId.hashCode() * 31) + this.iconId.hashCode();
    }

    @Override
    public final String toString() {
        // Yields text such as DeviceGroupIconChangeDto(deviceGroupId=g1, iconId=i2).
        // CallbackUtil.appendAndBuild receives the builder, the iconId and the closing
        // parenthesis.
        return CallbackUtil.appendAndBuild(new StringBuilder("DeviceGroupIconChangeDto(deviceGroupId=").append(this.deviceGroupId).append(", iconId="), this.iconId, ")");
    }

    public DeviceGroupIconChangeDto(String deviceGroupId2, String iconId2) {
        // The label for the first check comes from StringLookup and is not written inline.
        Checks.checkNotNullParameter(deviceGroupId2, StringLookup.lookup(2376));
        Checks.checkNotNullParameter(iconId2, "iconId");
        this.deviceGroupId = deviceGroupId2;
        this.iconId = iconId2;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Created once in the static block and shared by getDescriptor, serialize and deserialize.
         */
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(2093), INSTANCE, 2);
            // The order of these calls assigns index 0 to deviceGroupId and index 1 to iconId. The
            // indexes used when encoding and decoding, and the seen0 bits, rely on this order. The
            // false argument marks each element as required.
            pluginGeneratedSerialDescriptor.addElement("deviceGroupId", false);
            pluginGeneratedSerialDescriptor.addElement("iconId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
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
        public final KSerializer[] childSerializers() {
            // Element serializers in index order, both for strings.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        public final void serialize(Encoder encoder, DeviceGroupIconChangeDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            StructureEncoder structureEncoder = encoder.beginStructure(desc);
            // The cast gives access to encodeStringElement. The structure is still closed through
            // the original reference after both writes.
            ElementEncoder elementEncoder = (ElementEncoder) structureEncoder;
            elementEncoder.encodeStringElement(desc, 0, value.deviceGroupId);
            elementEncoder.encodeStringElement(desc, 1, value.iconId);
            structureEncoder.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value and delegates. Any other type fails at the cast.
            serialize(encoder, (DeviceGroupIconChangeDto) value);
        }

        @Override
        public final DeviceGroupIconChangeDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            StructureDecoder b = decoder.beginStructure(descriptor);
            String deviceGroupId = null;
            String iconId = null;
            int seen0 = 0;
            boolean done = false;
            while (!done) {
                // Reads indexes until -1. If the same index comes twice, the later string wins and
                // the bit is simply set again.
                int it = b.decodeElementIndex(descriptor);
                if (it == -1) {
                    done = true;
                } else if (it == 0) {
                    deviceGroupId = b.decodeStringElement(descriptor, 0);
                    seen0 |= 1;
                } else if (it == 1) {
                    iconId = b.decodeStringElement(descriptor, 1);
                    seen0 |= 2;
                } else {
                    // An index outside -1, 0 and 1 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(it);
                }
            }
            b.endStructure(descriptor);
            // Locals stay null for elements that never arrived, and the constructor's mask check
            // rejects that case.
            return new DeviceGroupIconChangeDto(seen0, deviceGroupId, iconId);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
