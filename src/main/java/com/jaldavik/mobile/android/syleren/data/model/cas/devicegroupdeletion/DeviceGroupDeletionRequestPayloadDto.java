/*
 * Wraps a single DeviceGroupDeletionDto under the key deviceGroup as a request payload, and
 * serializes the wrapper by handing the inner object to DeviceGroupDeletionDto's own serializer.
 * Encoding writes that one element at index 0. Decoding loops over reported indexes, decodes index
 * 0 through the nested serializer, and sets bit 0 of a mask. The mask then goes to the serializer
 * constructor, which rejects input lacking the element. The direct constructor stores its argument
 * as given, with no check.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicegroupdeletion;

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

public final class DeviceGroupDeletionRequestPayloadDto {
    public static final Companion Companion = new Companion();
    public final DeviceGroupDeletionDto deviceGroup;

    // Used by the serializer; seen0 holds one bit per decoded element
    public DeviceGroupDeletionRequestPayloadDto(int seen0, DeviceGroupDeletionDto deviceGroup2) {
        // With a single element, only bit 0 counts. A seen0 of 1 passes, while 0, from a structure
        // with no deviceGroup, takes the missing-fields path.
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
        if (!(other instanceof DeviceGroupDeletionRequestPayloadDto)) {
            return false;
        }
        // Equality depends entirely on comparing the wrapped DTOs through Checks.areEqual.
        if (!Checks.areEqual(this.deviceGroup, ((DeviceGroupDeletionRequestPayloadDto) other).deviceGroup)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reuses the inner object's hash, so payloads wrapping equal DTOs hash alike. hashCode is
        // called directly on the field.
        return this.deviceGroup.hashCode();
    }

    @Override
    public final String toString() {
        // The text prefix comes from StringLookup. The inner DTO's own toString fills the middle,
        // and a closing parenthesis ends it.
        return new StringBuilder(StringLookup.lookup(2852)).append(this.deviceGroup).append(")").toString();
    }

    public DeviceGroupDeletionRequestPayloadDto(DeviceGroupDeletionDto deviceGroup2) {
        this.deviceGroup = deviceGroup2;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Descriptor with exactly one element. Its serial name is fetched through
            // StringLookup.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(3029), INSTANCE, 1);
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
            // The child serializer is the inner DTO's singleton, the same instance that serialize
            // and deserialize use for element 0.
            return new KSerializer[]{DeviceGroupDeletionDto.$serializer.INSTANCE};
        }

        public final void serialize(Encoder encoder, DeviceGroupDeletionRequestPayloadDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            // Between beginStructure and endStructure, element 0 is written by the nested
            // serializer, so the inner DTO's fields form a structure inside this one.
            StructureEncoder output = encoder.beginStructure(descriptor2);
            ((ElementEncoder) output).encodeSerializableElement(descriptor2, 0, DeviceGroupDeletionDto.$serializer.INSTANCE, value.deviceGroup);
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value and delegates. Passing any other type fails at the cast.
            serialize(encoder, (DeviceGroupDeletionRequestPayloadDto) value);
        }

        @Override
        public final DeviceGroupDeletionRequestPayloadDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            int seen0 = 0;
            DeviceGroupDeletionDto deviceGroup = null;
            boolean done = false;
            StructureDecoder input = decoder.beginStructure(descriptor);
            while (!done) {
                // Loops until the decoder reports -1. An empty structure ends at once with seen0
                // still 0.
                int it = input.decodeElementIndex(descriptor);
                if (it == -1) {
                    done = true;
                } else if (it == 0) {
                    // The current value of deviceGroup is passed as the previous value for element
                    // 0. It is null the first time the element appears.
                    deviceGroup = (DeviceGroupDeletionDto) input.decodeSerializableElement(descriptor, 0, DeviceGroupDeletionDto.$serializer.INSTANCE, deviceGroup);
                    seen0 |= 1;
                } else {
                    // Indexes other than -1 and 0 abort with UnknownFieldException.
                    throw new UnknownFieldException(it);
                }
            }
            input.endStructure(descriptor);
            // A missing element is rejected in the constructor through seen0, not here.
            return new DeviceGroupDeletionRequestPayloadDto(seen0, deviceGroup);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
