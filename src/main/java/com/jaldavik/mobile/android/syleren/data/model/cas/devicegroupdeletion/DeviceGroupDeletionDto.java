/*
 * Holds a device group's identifier and name, and converts it to and from a structured form
 * through a nested serializer singleton that Companion.serializer() returns. Encoding writes
 * deviceGroupId as element 0 and name as element 1, in the order the static descriptor registers
 * them. Decoding takes elements in whatever order the decoder reports them and records each one in
 * a bit mask. It then passes the mask to a constructor that raises the missing-fields error unless
 * both bits are set. The public two-argument constructor instead runs each argument through
 * Checks.checkNotNullParameter before storing it.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicegroupdeletion;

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

public final class DeviceGroupDeletionDto {
    /**
     * Static entry point that other code uses to reach the serializer singleton.
     */
    public static final Companion Companion = new Companion();
    public final String deviceGroupId;
    public final String name;

    // Used by the serializer; seen0 holds one bit per decoded element
    public DeviceGroupDeletionDto(int seen0, String deviceGroupId2, String name2) {
        // Bit 0 marks deviceGroupId and bit 1 marks name, so a complete decode gives 3. If only
        // deviceGroupId arrived, seen0 is 1, 1 & 3 = 1, and the missing-fields path runs with the
        // descriptor so the absent element can be named. Any higher bits are masked off and do not
        // matter.
        if (3 != (seen0 & 3)) {
            ListFactory.throwMissingFields(seen0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceGroupId = deviceGroupId2;
        this.name = name2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceGroupDeletionDto)) {
            return false;
        }
        DeviceGroupDeletionDto deviceGroupDeletionDto = (DeviceGroupDeletionDto) other;
        // Both fields take part in equality, the same fields hashCode combines, so equal objects
        // also hash alike.
        if (!Checks.areEqual(this.deviceGroupId, deviceGroupDeletionDto.deviceGroupId)) {
            return false;
        }
        if (!Checks.areEqual(this.name, deviceGroupDeletionDto.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the two strings with the multiplier 31. For deviceGroupId "a" (hash 97) and name
        // "b" (hash 98) the result is 97 * 31 + 98 = 3105.
        return (this.deviceGroupId.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as DeviceGroupDeletionDto(deviceGroupId=g1, name=Kitchen).
        // CallbackUtil.appendAndBuild receives the builder, the name and the closing parenthesis.
        return CallbackUtil.appendAndBuild(new StringBuilder("DeviceGroupDeletionDto(deviceGroupId=").append(this.deviceGroupId).append(", name="), this.name, ")");
    }

    public DeviceGroupDeletionDto(String deviceGroupId2, String name2) {
        // The label passed with the first check is fetched through StringLookup and is not written
        // inline.
        Checks.checkNotNullParameter(deviceGroupId2, StringLookup.lookup(2756));
        Checks.checkNotNullParameter(name2, "name");
        this.deviceGroupId = deviceGroupId2;
        this.name = name2;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by getDescriptor, serialize and deserialize.
         */
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(2997), INSTANCE, 2);
            // Registration order fixes the element indexes: deviceGroupId is 0 and name is 1. The
            // index arguments in serialize and deserialize and the seen0 bits all rely on this
            // order. The false argument registers each element as not optional.
            pluginGeneratedSerialDescriptor.addElement("deviceGroupId", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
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
            // One string serializer per element, listed in descriptor index order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        public final void serialize(Encoder encoder, DeviceGroupDeletionDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            StructureEncoder structureEncoder = encoder.beginStructure(desc);
            // The structure encoder is cast to ElementEncoder to reach the per-element string
            // writer. endStructure is still called on the original reference once both elements
            // are written.
            ElementEncoder elementEncoder = (ElementEncoder) structureEncoder;
            elementEncoder.encodeStringElement(desc, 0, value.deviceGroupId);
            elementEncoder.encodeStringElement(desc, 1, value.name);
            structureEncoder.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts and delegates. A value of any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (DeviceGroupDeletionDto) value);
        }

        @Override
        public final DeviceGroupDeletionDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            StructureDecoder b = decoder.beginStructure(descriptor);
            String deviceGroupId = null;
            String name = null;
            int seen0 = 0;
            boolean done = false;
            while (!done) {
                // Elements may arrive in any order until the decoder returns -1. A repeated index
                // overwrites the earlier string and sets the same bit again.
                int it = b.decodeElementIndex(descriptor);
                if (it == -1) {
                    done = true;
                } else if (it == 0) {
                    deviceGroupId = b.decodeStringElement(descriptor, 0);
                    seen0 |= 1;
                } else if (it == 1) {
                    name = b.decodeStringElement(descriptor, 1);
                    seen0 |= 2;
                } else {
                    // Any index other than -1, 0 or 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(it);
                }
            }
            b.endStructure(descriptor);
            // An element that never arrived leaves its local null and its bit clear, so the
            // constructor's mask check catches it.
            return new DeviceGroupDeletionDto(seen0, deviceGroupId, name);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
