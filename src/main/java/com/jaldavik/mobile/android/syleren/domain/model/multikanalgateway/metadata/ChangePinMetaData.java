/*
 * Holds an optional authentication status and an optional signature challenge, and converts them
 * to and from a structured encoding through the nested $serializer. Decoding reads elements by
 * index in whatever order the decoder gives and records each one in a bit mask. That mask goes to
 * the mask constructor, which leaves any element not seen as null. Encoding writes each element
 * only when it is non-null or the encoder asks for defaults, so both are optional in either
 * direction.
 */
package com.jaldavik.mobile.android.syleren.domain.model.multikanalgateway.metadata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.GeneratedSerializer;
import app.syleren.EmptySerializers;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class ChangePinMetaData {
    public final String authenticationStatus;
    public final SignatureChallenge signatureChallenge;

    /**
     * Bit 1 marks authenticationStatus as read and bit 2 marks signatureChallenge; a clear bit
     * leaves the field null. For example, mask 2 keeps only signatureChallenge, and no mask is
     * rejected because both elements are optional.
     */
    public ChangePinMetaData(int i, String authenticationStatus, SignatureChallenge signatureChallenge) {
        if ((i & 1) == 0) {
            this.authenticationStatus = null;
        } else {
            this.authenticationStatus = authenticationStatus;
        }
        if ((i & 2) == 0) {
            this.signatureChallenge = null;
        } else {
            this.signatureChallenge = signatureChallenge;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        /**
         * Set in a field initializer that runs before the static block below, so the descriptor
         * receives a non-null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public ChangePinMetaData deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor descriptor = getDescriptor();
            StructuredDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String authenticationStatus = null;
            boolean decoding = true;
            // Collects one bit per element read: 1 for index 0 and 2 for index 1.
            int i = 0;
            SignatureChallenge signatureChallenge = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 ends the loop, 0 and 1 select an element, and any other index throws with
                // that index.
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    if (index != 1) {
                        throw new ValidationException(index);
                    }
                    // The earlier value is passed back in, so a repeated index reads again with it
                    // at hand.
                    signatureChallenge = (SignatureChallenge) compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 1, SignatureChallenge.$serializer.INSTANCE, signatureChallenge);
                    i |= 2;
                } else {
                    authenticationStatus = (String) compositeDecoder.decodeNullableSerializableElement(descriptor,
                            0, StringSerializer.INSTANCE, authenticationStatus);
                    i |= 1;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The mask, rather than the nulls, tells the constructor which elements appeared.
            return new ChangePinMetaData(i, authenticationStatus, signatureChallenge);
        }

        public void serialize(Encoder encoder, ChangePinMetaData value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            StructuredEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // A null field is skipped unless the encoder asks for defaults; element 1 follows the
            // same rule below.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.authenticationStatus != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0,
                        StringSerializer.INSTANCE, value.authenticationStatus);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.signatureChallenge != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1,
                        SignatureChallenge.$serializer.INSTANCE, value.signatureChallenge);
            }

            // Closes the structure opened above, after both optional writes.
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from GeneratedSerializer; any other type fails at the cast.
            serialize(encoder, (ChangePinMetaData) value);
        }

        static {
            // Two elements, indexed 0 and 1 in call order and both flagged true, matching the
            // all-optional mask constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    StringLookup.lookup(528), INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("authenticationStatus", true);
            pluginGeneratedSerialDescriptor.addElement("signatureChallenge", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both slots are nullable, in descriptor order, matching the nullable element reads
            // and writes above.
            return new KSerializer[]{ResultUtil.nullable(StringSerializer.INSTANCE),
                    ResultUtil.nullable(SignatureChallenge.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final Companion Companion = new Companion();


    /** The serializer, as the Kotlin callers ask for it on the class itself. */

    public static KSerializer<ChangePinMetaData> serializer() {

        return Companion.serializer();

    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        // The prefix comes from StringLookup; the remainder prints both fields, with null shown as
        // "null".
        return StringLookup.lookup(2325) + this.authenticationStatus + ", signatureChallenge="
                + this.signatureChallenge + ")";
    }

    @Override
    public final int hashCode() {
        String str = this.authenticationStatus;
        // Null fields count as 0; with both null the result is 0 * 31 + 0 = 0.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        SignatureChallenge signatureChallenge = this.signatureChallenge;
        return hash + (signatureChallenge != null ? signatureChallenge.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so a null argument returns false; otherwise both fields go
        // through areEqual.
        if (obj instanceof ChangePinMetaData) {
            return Checks.areEqual(this.authenticationStatus,
                    ((ChangePinMetaData) obj).authenticationStatus) &&
                    Checks.areEqual(this.signatureChallenge,
                            ((ChangePinMetaData) obj).signatureChallenge);
        }
        return false;
    }
}
