/*
 * Holds a single required authId string as a request payload and pairs it with a
 * kotlinx.serialization serializer reached through Companion.serializer(). Callers either build it
 * with the null-checking constructor or decode it: deserialize walks the element indices the
 * decoder reports, records what it saw in seenFields, and hands that mask to the mask-taking
 * constructor, which rejects input without authId. serialize writes the one element back as index
 * 0. equals and hashCode compare only authId, so a decoded copy of an encoded instance is equal to
 * it.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.businesscaseinquiry;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.StructuredEncoderImpl;
import app.syleren.ValidationException;

public final class BusinessCaseInquiryRequestPayloadDto {

    /**
     * Shared entry point that returns the serializer singleton.
     */
    public static final Companion Companion = new Companion();

    /**
     * The only serialized element, at index 0 and required; both constructors refuse to build an
     * instance without it.
     */
    public final String authId;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; bit n of seenFields marks element n as decoded.
    public BusinessCaseInquiryRequestPayloadDto(int seenFields, String authId) {
        // Bit 0 is required. An empty object leaves seenFields 0, so the check fails and
        // throwMissingField reports against the descriptor; the throw null after it stops Java
        // from seeing a path that leaves authId unassigned.
        if (1 != (seenFields & 1)) {
            ListFactory.throwMissingField(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.authId = authId;
    }

    public BusinessCaseInquiryRequestPayloadDto(String authId) {
        // Rejecting null here lets hashCode dereference authId without a null check.
        Checks.checkNotNullParameter(authId, StringLookup.lookup(512));
        this.authId = authId;
    }

    @Override
    public final String toString() {
        return CallbackUtil.appendAndClose(new StringBuilder("BusinessCaseInquiryRequestPayloadDto(authId="), this.authId, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessCaseInquiryRequestPayloadDto)) {
            return false;
        }
        if (Checks.areEqual(this.authId, ((BusinessCaseInquiryRequestPayloadDto) other).authId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Relies on authId being non-null, which both constructors require.
        return this.authId.hashCode();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Descriptor with exactly one element; the element's position here is the index that
            // deserialize and serialize use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(1241), INSTANCE, 1);
            // false marks authId as non-optional, which agrees with the mask check in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("authId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final BusinessCaseInquiryRequestPayloadDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredDecoder beginStructure = decoder.beginStructure(descriptor);
            String authId = null;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                // -1 means the structure has no more elements; any index other than 0 aborts
                // decoding with ValidationException.
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    authId = beginStructure.decodeStringElement(descriptor, 0);
                    // Plain assignment is enough with a single element; a repeated authId simply
                    // overwrites the earlier value.
                    seenFields = 1;
                } else {
                    throw new ValidationException(index);
                }
            }
            // The structure is closed before the object is built, so a missing-field error is
            // raised only after the decoder has finished the structure.
            beginStructure.endStructure(descriptor);
            return new BusinessCaseInquiryRequestPayloadDto(seenFields, authId);
        }

        public final void serialize(Encoder encoder, BusinessCaseInquiryRequestPayloadDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            // The result is cast to StructuredEncoderImpl for the string write; any other
            // StructuredEncoder implementation fails here with ClassCastException.
            StructuredEncoder beginStructure = encoder.beginStructure(descriptor);
            ((StructuredEncoderImpl) beginStructure).encodeStringElement(descriptor, 0, value.authId);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the interface; a value that is not this DTO fails with
            // ClassCastException.
            serialize(encoder, (BusinessCaseInquiryRequestPayloadDto) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One child serializer per element in descriptor order, non-nullable to match
            // decodeStringElement.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
