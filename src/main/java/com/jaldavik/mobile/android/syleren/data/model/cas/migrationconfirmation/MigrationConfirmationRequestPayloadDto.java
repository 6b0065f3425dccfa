/*
 * Models the confirmation request, which holds a process reference and a list of per-connection
 * entries. A shared ListSerializer encodes each entry with
 * MigrationConfirmationSyleRenConnectionDto's serializer. Code builds requests with the
 * two-argument constructor, while deserialize goes through the mask-checked constructor that
 * requires both keys. The list's serialized key differs from its field name, so the descriptor
 * decides what appears in the output. Encoding and decoding both take the list serializer from
 * slot 1 of the static serializers array, so that array and the descriptor indices must stay
 * aligned.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.migrationconfirmation;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.ListSerializer;
import app.syleren.PluginDescriptor;
import app.syleren.StringSerializer;
import app.syleren.StructureEncoder;
import app.syleren.StructureEncoderImpl;
import app.syleren.StructuredDecoder;
import app.syleren.ValidationException;

public final class MigrationConfirmationRequestPayloadDto {
    /**
     * Entry point for callers that need this type's serializer; it returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers indexed like the descriptor; slot 0 is null because the string
     * element is read and written directly, and slot 1 holds the list serializer.
     */
    public static final KSerializer[] serializers = {null, new ListSerializer(MigrationConfirmationSyleRenConnectionDto.$serializer.INSTANCE, 0)};
    public final String processReference;
    /**
     * Raw List of MigrationConfirmationSyleRenConnectionDto entries, as read and written by the
     * list serializer.
     */
    public final List syleRenConnections;

    /**
     * Used by deserialize, with bit 1 for processReference and bit 2 for the list. For example,
     * mask 2 (only the list seen) gives 3 & 2 = 2, which is not 3, so construction fails.
     */
    public MigrationConfirmationRequestPayloadDto(int seenFields, String processReference, List syleRenConnections) {
        // Both fields must have been present in the decoded input.
        if (3 != (seenFields & 3)) {
            // Reports the missing keys using the seen mask, the required mask 3 and this type's
            // descriptor.
            ListFactory.throwMissingFields(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.processReference = processReference;
        this.syleRenConnections = syleRenConnections;
    }

    /**
     * Builds requests in code: processReference is null-checked, and the given list reference is
     * stored as is, with no check.
     */
    public MigrationConfirmationRequestPayloadDto(String processReference, ArrayList syleRenConnections) {
        Checks.checkParamNotNull(processReference, StringLookup.lookup(1796));
        this.processReference = processReference;
        this.syleRenConnections = syleRenConnections;
    }

    /**
     * Same reference returns true at once; otherwise the type, then processReference, then the
     * list must match, stopping at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigrationConfirmationRequestPayloadDto)) {
            return false;
        }
        MigrationConfirmationRequestPayloadDto migrationConfirmationRequestPayloadDto = (MigrationConfirmationRequestPayloadDto) obj;
        if (!Checks.areEqual(this.processReference, migrationConfirmationRequestPayloadDto.processReference)) {
            return false;
        }
        return Checks.areEqual(this.syleRenConnections, migrationConfirmationRequestPayloadDto.syleRenConnections);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. For example, a reference with hash 97 and an empty
        // list (hash 1 under List.hashCode) gives 97 * 31 + 1 = 3008.
        return this.syleRenConnections.hashCode() + (this.processReference.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints the field name syleRenConnections, not the serialized key.
        return "MigrationConfirmationRequestPayloadDto(processReference=" + this.processReference + ", syleRenConnections=" + this.syleRenConnections + ')';
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name comes from a lookup, and the count 2 matches the two addElement
            // calls.
            PluginDescriptor pluginDescriptor = new PluginDescriptor(StringLookup.lookup(2736), INSTANCE, 2);
            pluginDescriptor.addElement("processReference", false);
            // The list is sent as "syleRenDevices", even though the field is named
            // syleRenConnections.
            pluginDescriptor.addElement("syleRenDevices", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = MigrationConfirmationRequestPayloadDto.serializers;
            // Index 0 is the plain string serializer; index 1 reuses the list serializer from slot
            // 1 of the static array.
            return new KSerializer[]{StringSerializer.INSTANCE, elementSerializers[1]};
        }

        @Override
        public final MigrationConfirmationRequestPayloadDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructuredDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
            // The same static array that serialize uses, so both directions share one list
            // serializer.
            KSerializer[] elementSerializers = MigrationConfirmationRequestPayloadDto.serializers;
            String processReference = null;
            boolean reading = true;
            int seenFields = 0;
            // Holds the decoded list, and is passed back as the previous value if index 1 repeats.
            List list = null;
            while (reading) {
                // Indices arrive in decoder order, and -1 ends the loop.
                int index = structuredDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    processReference = structuredDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (1 == index) {
                    // Read under the "syleRenDevices" key and later stored in the
                    // syleRenConnections field.
                    list = (List) structuredDecoder.decodeSerializableElement(serialDescriptor, 1, elementSerializers[1], list);
                    seenFields |= 2;
                } else {
                    // Any index other than 0, 1 or -1 aborts decoding with that index.
                    throw new ValidationException(index);
                }
            }
            structuredDecoder.endStructure(serialDescriptor);
            // The mask decides in the constructor whether both keys were present.
            return new MigrationConfirmationRequestPayloadDto(seenFields, processReference, list);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, MigrationConfirmationRequestPayloadDto migrationConfirmationRequestPayloadDto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(migrationConfirmationRequestPayloadDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ((StructureEncoderImpl) beginStructure).encodeStringElement(serialDescriptor, 0, migrationConfirmationRequestPayloadDto.processReference);
            ((StructureEncoderImpl) beginStructure).encodeSerializableElement(serialDescriptor, 1, MigrationConfirmationRequestPayloadDto.serializers[1], migrationConfirmationRequestPayloadDto.syleRenConnections);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the interface; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (MigrationConfirmationRequestPayloadDto) value);
        }
    }
}
