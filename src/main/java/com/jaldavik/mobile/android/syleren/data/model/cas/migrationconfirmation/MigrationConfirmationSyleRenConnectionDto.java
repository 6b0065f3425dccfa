/*
 * Carries one entry of the confirmation request: an id string and an int flag that is serialized
 * under the key "casMigrFlag". deserialize targets the mask-checked constructor, while the
 * two-argument constructor builds entries in code. The request payload's list serializer uses this
 * class's serializer for each list element. Decoding reads element indices in decoder order, sets
 * one bit per key and rejects input lacking either key. Encoding writes the id, then the flag.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.migrationconfirmation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.IntSerialization;
import app.syleren.ListFactory;
import app.syleren.PluginDescriptor;
import app.syleren.StringSerializer;
import app.syleren.StructureEncoder;
import app.syleren.StructureEncoderImpl;
import app.syleren.StructuredDecoder;
import app.syleren.ValidationException;

public final class MigrationConfirmationSyleRenConnectionDto {
    /**
     * Entry point for callers that need this type's serializer; it returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final String syleRenId;
    /**
     * Raw int written under "casMigrFlag"; this class enforces no range on it.
     */
    public final int migrationFlag;

    /**
     * Used by the deserializer, where bit 1 marks syleRenId and bit 2 marks the flag. Because the
     * decoder starts migrationFlag at 0, only this bit check tells a missing flag apart from a
     * sent 0.
     */
    public MigrationConfirmationSyleRenConnectionDto(int seenFields, String syleRenId, int migrationFlag) {
        // Both fields must have been present in the decoded input.
        if (3 != (seenFields & 3)) {
            // Reports the missing keys using the seen mask, the required mask 3 and this type's
            // descriptor.
            ListFactory.throwMissingFields(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.syleRenId = syleRenId;
        this.migrationFlag = migrationFlag;
    }

    /**
     * Builds requests in code. syleRenId must be non-null, and any int flag is accepted without a
     * range check.
     */
    public MigrationConfirmationSyleRenConnectionDto(String syleRenId, int migrationFlag) {
        // The id is checked for null before any field is set.
        Checks.checkParamNotNull(syleRenId, StringLookup.lookup(1465));
        this.syleRenId = syleRenId;
        this.migrationFlag = migrationFlag;
    }

    /**
     * Same reference returns true at once; otherwise the type must match, then the id through
     * Checks.areEqual, then the flag with ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigrationConfirmationSyleRenConnectionDto)) {
            return false;
        }
        MigrationConfirmationSyleRenConnectionDto migrationConfirmationSyleRenConnectionDto = (MigrationConfirmationSyleRenConnectionDto) obj;
        if (!Checks.areEqual(this.syleRenId, migrationConfirmationSyleRenConnectionDto.syleRenId)) {
            return false;
        }
        return this.migrationFlag == migrationConfirmationSyleRenConnectionDto.migrationFlag;
    }

    @Override
    public final int hashCode() {
        // For syleRenId "a" (hash 97) and flag 1, the result is 97 * 31 + 1 = 3008. Large values
        // wrap around as int arithmetic.
        return (this.syleRenId.hashCode() * 31) + this.migrationFlag;
    }

    @Override
    public final String toString() {
        // Prints the field name migrationFlag, not the serialized key.
        return "MigrationConfirmationSyleRenConnectionDto(syleRenId=" + this.syleRenId + ", migrationFlag=" + this.migrationFlag + ')';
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
            PluginDescriptor pluginDescriptor = new PluginDescriptor(StringLookup.lookup(1765), INSTANCE, 2);
            pluginDescriptor.addElement("syleRenId", false);
            // The flag is keyed "casMigrFlag" in the serialized form, not by its field name.
            pluginDescriptor.addElement("casMigrFlag", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index order must match the descriptor: a string for the id, an int for the flag.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerialization.INSTANCE};
        }

        @Override
        public final MigrationConfirmationSyleRenConnectionDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructuredDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
            String syleRenId = null;
            // Holds the last decoded flag; a repeated index 1 overwrites it.
            int migrationFlag = 0;
            int seenFields = 0;
            boolean reading = true;
            while (reading) {
                // Indices arrive in decoder order, not necessarily 0 then 1, and -1 ends the loop.
                int index = structuredDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    syleRenId = structuredDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (1 == index) {
                    migrationFlag = structuredDecoder.decodeIntElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else {
                    // Any index other than 0, 1 or -1 aborts decoding with that index.
                    throw new ValidationException(index);
                }
            }
            structuredDecoder.endStructure(serialDescriptor);
            // Values and mask go to the checking constructor, which fails if either key was
            // absent.
            return new MigrationConfirmationSyleRenConnectionDto(seenFields, syleRenId, migrationFlag);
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

        public final void serialize(Encoder encoder, MigrationConfirmationSyleRenConnectionDto migrationConfirmationSyleRenConnectionDto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(migrationConfirmationSyleRenConnectionDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ((StructureEncoderImpl) beginStructure).encodeStringElement(serialDescriptor, 0, migrationConfirmationSyleRenConnectionDto.syleRenId);
            ((StructureEncoderImpl) beginStructure).encodeIntElement(1, migrationConfirmationSyleRenConnectionDto.migrationFlag, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the interface; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (MigrationConfirmationSyleRenConnectionDto) value);
        }
    }
}
