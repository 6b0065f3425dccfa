/*
 * Wraps a single DeviceGroupIconChangeDto under the key deviceGroup to form a request payload, and
 * serializes the wrapper by delegating the inner object to DeviceGroupIconChangeDto's serializer.
 * Encoding emits that one element at index 0 as a nested structure. Decoding walks the reported
 * indexes, decodes index 0 through the nested serializer, and sets bit 0 of a mask. The mask then
 * goes to the serializer constructor, which refuses input without the element. The direct
 * constructor assigns its argument as given, with no check.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicegroupiconchange;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StructureDecoder;
import app.syleren.StructureEncoder;
import app.syleren.UnknownFieldException;

public final class DeviceGroupIconChangeRequestPayloadDto {
    public static final Companion Companion = new Companion();
    public final DeviceGroupIconChangeDto deviceGroup;

    // Used by the serializer; seen0 holds one bit per decoded element
    public DeviceGroupIconChangeRequestPayloadDto(int seen0, DeviceGroupIconChangeDto deviceGroup2) {
        // Only bit 0 is required. A seen0 of 1 passes, while an input without deviceGroup leaves 0
        // and triggers the missing-fields path.
        if (1 != (seen0 & 1)) {
            ListFactory.throwMissingFields(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceGroup = deviceGroup2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceGroupIconChangeRequestPayloadDto)) {
            return false;
        }
        // Two payloads are equal exactly when Checks.areEqual finds their wrapped DTOs equal.
        if (!Checks.areEqual(this.deviceGroup, ((DeviceGroupIconChangeRequestPayloadDto) other).deviceGroup)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the inner DTO's hash unchanged, calling hashCode directly on the field.
        return this.deviceGroup.hashCode();
    }

    @Override
    public final String toString() {
        // The leading text comes from StringLookup. The inner DTO's toString follows, then a
        // closing parenthesis.
        return new StringBuilder(StringLookup.lookup(2318)).append(this.deviceGroup).append(")").toString();
    }

    public DeviceGroupIconChangeRequestPayloadDto(DeviceGroupIconChangeDto deviceGroup2) {
        this.deviceGroup = deviceGroup2;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One-element descriptor whose serial name is fetched through StringLookup.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(431), INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("deviceGroup", false);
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
            // Lists the inner DTO's serializer singleton as the only child, matching the one used
            // for element 0 when encoding and decoding.
            return new KSerializer[]{DeviceGroupIconChangeDto.$serializer.INSTANCE};
        }

        public final void serialize(Encoder encoder, DeviceGroupIconChangeRequestPayloadDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            // Element 0 is written by the nested serializer between beginStructure and
            // endStructure, so the inner fields appear as a structure within this one.
            StructureEncoder output = encoder.beginStructure(descriptor2);
            ((ElementEncoder) output).encodeSerializableElement(descriptor2, 0, DeviceGroupIconChangeDto.$serializer.INSTANCE, value.deviceGroup);
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge that casts and delegates. It fails at the cast for other types.
            serialize(encoder, (DeviceGroupIconChangeRequestPayloadDto) value);
        }

        @Override
        public final DeviceGroupIconChangeRequestPayloadDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            int seen0 = 0;
            DeviceGroupIconChangeDto deviceGroup = null;
            boolean done = false;
            StructureDecoder input = decoder.beginStructure(descriptor);
            while (!done) {
                // Runs until the decoder returns -1. An empty structure exits immediately with
                // seen0 at 0.
                int it = input.decodeElementIndex(descriptor);
                if (it == -1) {
                    done = true;
                } else if (it == 0) {
                    // The value decoded so far, or null before the element's first appearance, is
                    // passed as the previous value.
                    deviceGroup = (DeviceGroupIconChangeDto) input.decodeSerializableElement(descriptor, 0, DeviceGroupIconChangeDto.$serializer.INSTANCE, deviceGroup);
                    seen0 |= 1;
                } else {
                    // Indexes other than -1 and 0 abort with UnknownFieldException.
                    throw new UnknownFieldException(it);
                }
            }
            input.endStructure(descriptor);
            // Rejection of a missing element happens in the constructor through seen0.
            return new DeviceGroupIconChangeRequestPayloadDto(seen0, deviceGroup);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
