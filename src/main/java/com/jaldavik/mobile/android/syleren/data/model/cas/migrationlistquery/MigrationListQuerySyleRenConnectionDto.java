/*
 * Wraps a single required syleRenId string and converts it to and from a one-element structure
 * through the nested $serializer. Its deserialize passes a decoded-element mask to the
 * mask-checking constructor. equals, hashCode and toString depend on syleRenId alone, and
 * Companion.serializer() returns the single $serializer instance.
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

/**
 * Wrapper around a single required syleRenId string, serialized under the element name
 * "syleRenId". Apart from deserialization, no constructor is shown.
 */
public final class MigrationListQuerySyleRenConnectionDto {
    public static final Companion Companion = new Companion();
    public final String syleRenId;

    public final String toString() {
        // The opening text comes from StringLookup, and appendAndClose receives syleRenId and the
        // closing parenthesis.
        return CallbackUtil.appendAndClose(new StringBuilder(StringLookup.lookup(1961)), this.syleRenId, ")");
    }

    /**
     * Equal to syleRenId's hash, which matches equals comparing only syleRenId. A null syleRenId
     * would throw here.
     */
    public final int hashCode() {
        return this.syleRenId.hashCode();
    }

    /**
     * Checks identity first, then the type, then syleRenId through Checks.areEqual. No other state
     * takes part.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigrationListQuerySyleRenConnectionDto)) {
            return false;
        }
        return Checks.areEqual(this.syleRenId, ((MigrationListQuerySyleRenConnectionDto) obj).syleRenId);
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
            // INSTANCE is set by its initializer before this block runs, so the descriptor gets a
            // non-null serializer. The false flag marks the single element as not optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(3024), INSTANCE, 1);
            generatedDescriptor.addElement("syleRenId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer for element 0, the index that deserialize and serialize
            // assume.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final MigrationListQuerySyleRenConnectionDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructuredDecoder structuredDecoder = decoder.a(serialDescriptor);
            String syleRenId = null;
            // Bit 1 is the only bit used, set when element 0 is read.
            int seenFields = 0;
            boolean running = true;
            // Stops at -1. Any index other than 0 throws ValidationException, and a repeated
            // syleRenId overwrites the earlier one.
            while (running) {
                int decodeElementIndex = structuredDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    running = false;
                } else if (decodeElementIndex == 0) {
                    syleRenId = structuredDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else {
                    throw new ValidationException(decodeElementIndex);
                }
            }
            // Reached only after the loop ends on -1, so an exception inside the loop skips
            // endStructure.
            structuredDecoder.endStructure(serialDescriptor);
            // Passes the mask along with the value. A missing syleRenId is caught by that
            // constructor, not here.
            return new MigrationListQuerySyleRenConnectionDto(seenFields, syleRenId);
        }

        public final void serialize(Encoder encoder, MigrationListQuerySyleRenConnectionDto migrationListQuerySyleRenConnectionDto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(migrationListQuerySyleRenConnectionDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder;
            // encoder.a opens the structure, and its result must be a CompositeEncoderImpl for the
            // cast. The same object closes the structure after the one write. The value is
            // null-checked, but its syleRenId is not.
            CompositeEncoder structureEncoder = compositeEncoder = encoder.a(serialDescriptor);
            ((CompositeEncoderImpl) compositeEncoder).encodeStringElement(serialDescriptor, 0, migrationListQuerySyleRenConnectionDto.syleRenId);
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (MigrationListQuerySyleRenConnectionDto) value);
        }
    }

    /**
     * Bit 1 marks that syleRenId was decoded. A mask without it, such as 0 from an empty object,
     * is rejected.
     */
    public MigrationListQuerySyleRenConnectionDto(int i, String syleRenId) {
        // the only field is required; the mask marks whether it was decoded
        if (1 == (i & 1)) {
            this.syleRenId = syleRenId;
            return;
        }
        ListFactory.throwMissingField(i, 1, MigrationListQuerySyleRenConnectionDto.$serializer.INSTANCE.getDescriptor());
        // Reached only if throwMissingField returns. Throwing stops the constructor before
        // syleRenId could stay unassigned.
        throw null;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared INSTANCE rather than a new serializer on each call.
            return $serializer.INSTANCE;
        }
    }
}
