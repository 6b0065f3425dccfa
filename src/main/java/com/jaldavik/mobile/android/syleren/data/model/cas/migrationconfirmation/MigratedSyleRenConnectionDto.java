/*
 * Holds one connection entry as an id string plus an optional alias string, with a serializer that
 * treats them as elements 0 and 1 of a two-element descriptor. Decoding reads element indices in
 * whatever order the decoder reports them and records each key it sees in a bit mask. It then
 * hands that mask to the checking constructor, which rejects input lacking either key. Encoding
 * writes the id as a plain string and the alias through a nullable string serializer. The
 * Companion hands out the one shared serializer instance.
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
import app.syleren.ListFactory;
import app.syleren.PluginDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringBuilderUtil;
import app.syleren.StringSerializer;
import app.syleren.StructureEncoder;
import app.syleren.StructureEncoderImpl;
import app.syleren.StructuredDecoder;
import app.syleren.ValidationException;

/**
 * Wire model of one migrated connection. syleRenId is required and must be non-null;
 * secondSyleRenAlias must be present in the input but may be null.
 */
public final class MigratedSyleRenConnectionDto {
    /**
     * Entry point for callers that need this type's serializer; it returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Element 0; deserialize fills it only from decodeStringElement.
     */
    public final String syleRenId;
    /**
     * Element 1; holds null when the input carried an explicit null for this key.
     */
    public final String secondSyleRenAlias;

    /**
     * Used by the deserializer. Bit 1 of seenFields marks syleRenId and bit 2 marks
     * secondSyleRenAlias. For example, seenFields 1 means the alias key was absent, so
     * construction fails.
     */
    public MigratedSyleRenConnectionDto(int seenFields, String syleRenId, String secondSyleRenAlias) {
        // Both fields must have been present in the decoded input.
        if (3 != (3 & seenFields)) {
            // Reports the missing keys using the seen mask, the required mask 3 and this type's
            // descriptor.
            ListFactory.throwMissingFields(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.syleRenId = syleRenId;
        this.secondSyleRenAlias = secondSyleRenAlias;
    }

    @Override
    public final String toString() {
        // Text is a looked-up prefix, then the id, a fixed alias label, the alias and a closing
        // parenthesis.
        return StringBuilderUtil.appendAndBuild(new StringBuilder(StringLookup.lookup(1389)).append(this.syleRenId).append(", secondSyleRenAlias="), this.secondSyleRenAlias, ")");
    }

    /**
     * Same reference returns true at once; otherwise the type must match, then the id, then the
     * alias, stopping at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigratedSyleRenConnectionDto)) {
            return false;
        }
        MigratedSyleRenConnectionDto migratedSyleRenConnectionDto = (MigratedSyleRenConnectionDto) obj;
        if (!Checks.areEqual(this.syleRenId, migratedSyleRenConnectionDto.syleRenId)) {
            return false;
        }
        return Checks.areEqual(this.secondSyleRenAlias, migratedSyleRenConnectionDto.secondSyleRenAlias);
    }

    @Override
    public final int hashCode() {
        // syleRenId is dereferenced without a check, so it must be non-null, while a null alias
        // adds 0. For syleRenId "a" (hash 97) and a null alias, the result is 97 * 31 = 3007.
        int hashCode = this.syleRenId.hashCode() * 31;
        String str = this.secondSyleRenAlias;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Descriptor, child serializers, decode and encode all share one element order, with the id at
     * 0 and the alias at 1.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name comes from a lookup, and the count 2 matches the two addElement
            // calls below.
            PluginDescriptor pluginDescriptor = new PluginDescriptor(StringLookup.lookup(2607), INSTANCE, 2);
            // The false flag, like the constructor's mask of 3, treats the key as required.
            pluginDescriptor.addElement("syleRenId", false);
            pluginDescriptor.addElement("secondSyleRenAlias", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the element indices: a plain string for the id, a nullable wrapper
            // for the alias.
            return new KSerializer[]{stringSerializer, ResultUtil.nullable(stringSerializer)};
        }

        @Override
        public final MigratedSyleRenConnectionDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructuredDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
            String syleRenId = null;
            String secondSyleRenAlias = null;
            // Each key read sets its bit, so an absent key leaves its bit clear for the
            // constructor check.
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
                    // The current alias goes in as the previous value; it is still null unless
                    // index 1 already occurred.
                    secondSyleRenAlias = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, secondSyleRenAlias);
                    seenFields |= 2;
                } else {
                    // Any index other than 0, 1 or -1 aborts decoding with that index.
                    throw new ValidationException(index);
                }
            }
            // The structure is closed before construction, so a missing-key failure comes only
            // after the whole object was read.
            structuredDecoder.endStructure(serialDescriptor);
            return new MigratedSyleRenConnectionDto(seenFields, syleRenId, secondSyleRenAlias);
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

        /**
         * Writes both elements in index order, the alias through the nullable string serializer.
         */
        public final void serialize(Encoder encoder, MigratedSyleRenConnectionDto migratedSyleRenConnectionDto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(migratedSyleRenConnectionDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ((StructureEncoderImpl) beginStructure).encodeStringElement(serialDescriptor, 0, migratedSyleRenConnectionDto.syleRenId);
            ((StructureEncoderImpl) beginStructure).encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, migratedSyleRenConnectionDto.secondSyleRenAlias);
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * Untyped bridge for the interface; a value of another type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MigratedSyleRenConnectionDto) value);
        }
    }
}
