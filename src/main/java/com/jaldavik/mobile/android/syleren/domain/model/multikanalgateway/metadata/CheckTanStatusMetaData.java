/*
 * Holds an optional authentication status and an optional TAN status string, and converts them to
 * and from a structured encoding through the nested $serializer. Decoding takes element indices
 * from the decoder in any order and sets a bit in a mask for each element read. The mask
 * constructor then keeps only the elements whose bits are set and leaves the rest null. Encoding
 * skips a null element unless the encoder asks for defaults, so both elements stay optional in
 * both directions.
 */
package com.jaldavik.mobile.android.syleren.domain.model.multikanalgateway.metadata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.GeneratedSerializer;
import app.syleren.EmptySerializers;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class CheckTanStatusMetaData {
    public final String authenticationStatus;
    public final String tanStatus;

    /**
     * Bit 1 stands for authenticationStatus and bit 2 for tanStatus; a clear bit forces the field
     * to null whatever the argument holds. For example, mask 1 keeps only authenticationStatus,
     * and mask 0 leaves both null.
     */
    public CheckTanStatusMetaData(int i, String authenticationStatus, String tanStatus) {
        if ((i & 1) == 0) {
            this.authenticationStatus = null;
        } else {
            this.authenticationStatus = authenticationStatus;
        }
        if ((i & 2) == 0) {
            this.tanStatus = null;
        } else {
            this.tanStatus = tanStatus;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        /**
         * Initialised by its field initializer before the static block runs, so the descriptor
         * below is built with a non-null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public CheckTanStatusMetaData deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor descriptor = getDescriptor();
            StructuredDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String authenticationStatus = null;
            boolean decoding = true;
            // Starts at 0 and gains 1 when index 0 is read and 2 when index 1 is read.
            int i = 0;
            String tanStatus = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 means the structure is finished; 0 and 1 select an element, and any other
                // index throws with that index.
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    if (index != 1) {
                        throw new ValidationException(index);
                    }
                    // The value read earlier, or null, is passed back in, so a repeated index
                    // reads again with it at hand.
                    tanStatus = (String) compositeDecoder.decodeNullableSerializableElement(descriptor,
                            1, StringSerializer.INSTANCE, tanStatus);
                    i |= 2;
                } else {
                    authenticationStatus = (String) compositeDecoder.decodeNullableSerializableElement(descriptor,
                            0, StringSerializer.INSTANCE, authenticationStatus);
                    i |= 1;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The constructor reads presence from the mask, so an element decoded as null still
            // sets its bit.
            return new CheckTanStatusMetaData(i, authenticationStatus, tanStatus);
        }

        public void serialize(Encoder encoder, CheckTanStatusMetaData value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            StructuredEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // A null field is written only when the encoder asks for defaults; tanStatus below
            // follows the same rule.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.authenticationStatus != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0,
                        StringSerializer.INSTANCE, value.authenticationStatus);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.tanStatus != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1,
                        StringSerializer.INSTANCE, value.tanStatus);
            }

            // Ends the structure opened above, after the optional writes.
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge from GeneratedSerializer; the cast rejects other types.
            serialize(encoder, (CheckTanStatusMetaData) value);
        }

        static {
            // Element names get indices 0 and 1 in call order, and both flags are true to match
            // the mask constructor, which never rejects a missing element.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    StringLookup.lookup(408), INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("authenticationStatus", true);
            pluginGeneratedSerialDescriptor.addElement("tanStatus", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One nullable String serializer covers both slots, as both elements are nullable
            // strings.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;

            return new KSerializer[]{ResultUtil.nullable(stringSerializer),
                    ResultUtil.nullable(stringSerializer)};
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

    public static KSerializer<CheckTanStatusMetaData> serializer() {

        return Companion.serializer();

    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        // Starts from a looked-up prefix and the status, appends ", tanStatus=", then hands the
        // builder, tanStatus and ")" to CallbackUtil.appendAndBuild for the final text.
        return CallbackUtil.appendAndBuild(new StringBuilder(StringLookup.lookup(1466)).append(this.authenticationStatus)
                .append(", tanStatus="), this.tanStatus, ")");
    }

    @Override
    public final int hashCode() {
        String str = this.authenticationStatus;
        // Null fields count as 0; for example, both null gives 0 * 31 + 0 = 0.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String tanStatus = this.tanStatus;
        return hash + (tanStatus != null ? tanStatus.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails instanceof and returns false; a same-reference argument is
        // compared field by field like any other.
        if (obj instanceof CheckTanStatusMetaData) {
            return Checks.areEqual(this.authenticationStatus,
                    ((CheckTanStatusMetaData) obj).authenticationStatus) &&
                    Checks.areEqual(this.tanStatus, ((CheckTanStatusMetaData) obj).tanStatus);
        }
        return false;
    }
}
