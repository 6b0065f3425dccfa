/*
 * Wraps a single required deviceId string and converts it to and from a one-element structure
 * through the nested $serializer. The public constructor rejects a null deviceId, while the mask
 * constructor used by deserialize rejects input in which the deviceId element never appeared.
 * equals, hashCode and toString all depend on deviceId alone.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.migrationlistquery;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.CompositeEncoder;
import app.syleren.CompositeEncoderImpl;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.TypeParameterSerializers;
import app.syleren.ValidationException;

public final class MigrationListQueryCasDeviceDto {
    public static final Companion Companion = new Companion();
    public final String deviceId;

    public final String toString() {
        // Starts with the literal class-and-field prefix, and appendAndClose receives deviceId and
        // the closing parenthesis.
        return CallbackUtil.appendAndClose(new StringBuilder("MigrationListQueryCasDeviceDto(deviceId="), this.deviceId, ")");
    }

    public final int hashCode() {
        // Equal to deviceId's hash, matching equals, which compares only deviceId.
        return this.deviceId.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigrationListQueryCasDeviceDto)) {
            return false;
        }
        return Checks.areEqual(this.deviceId, ((MigrationListQueryCasDeviceDto) obj).deviceId);
    }

    public MigrationListQueryCasDeviceDto(String deviceId) {
        // The parameter name reported on failure comes from StringLookup. A null deviceId is
        // rejected before the field is set.
        Checks.checkParamNotNull(deviceId, StringLookup.lookup(2397));
        this.deviceId = deviceId;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return TypeParameterSerializers.EMPTY;
        }

        static {
            // One required element at index 0, named like the field. INSTANCE is already set here
            // because its initializer comes before this block.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(1994), INSTANCE, 1);
            generatedDescriptor.addElement("deviceId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final MigrationListQueryCasDeviceDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructuredDecoder structuredDecoder = decoder.a(serialDescriptor);
            String deviceId = null;
            // Only bit 1 is used, for element 0.
            int seenFields = 0;
            boolean running = true;
            while (running) {
                // -1 ends the loop, 0 decodes deviceId, and any other index throws
                // ValidationException. A repeated deviceId replaces the earlier one.
                int decodeElementIndex = structuredDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    running = false;
                } else if (decodeElementIndex == 0) {
                    deviceId = structuredDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else {
                    throw new ValidationException(decodeElementIndex);
                }
            }
            // Reached only after -1, so an exception inside the loop skips endStructure.
            structuredDecoder.endStructure(serialDescriptor);
            return new MigrationListQueryCasDeviceDto(seenFields, deviceId);
        }

        public final void serialize(Encoder encoder, MigrationListQueryCasDeviceDto migrationListQueryCasDeviceDto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(migrationListQueryCasDeviceDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder;
            // The opened encoder must be a CompositeEncoderImpl for the single string write, and
            // the same object then ends the structure.
            CompositeEncoder structureEncoder = compositeEncoder = encoder.a(serialDescriptor);
            ((CompositeEncoderImpl) compositeEncoder).encodeStringElement(serialDescriptor, 0, migrationListQueryCasDeviceDto.deviceId);
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another type fails the cast.
            serialize(encoder, (MigrationListQueryCasDeviceDto) value);
        }
    }

    /**
     * Example: an empty object gives mask 0, and 0 & 1 is 0, not 1, so throwMissingField is
     * called. Any odd mask is accepted.
     */
    public MigrationListQueryCasDeviceDto(int i, String deviceId) {
        // the only field is required; the mask marks whether it was decoded
        if (1 == (i & 1)) {
            this.deviceId = deviceId;
            return;
        }
        ListFactory.throwMissingField(i, 1, MigrationListQueryCasDeviceDto.$serializer.INSTANCE.getDescriptor());
        // Reached only if throwMissingField returns. It stops the constructor before deviceId
        // could be left unassigned.
        throw null;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
