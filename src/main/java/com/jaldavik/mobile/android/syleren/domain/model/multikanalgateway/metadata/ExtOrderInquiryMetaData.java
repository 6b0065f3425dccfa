/*
 * Holds an optional authentication status and an optional ZasPayload, and converts them to and
 * from a structured encoding through the nested $serializer. Decoding pulls element indices from
 * the decoder until -1 and marks each element read in a bit mask. The mask constructor then keeps
 * only the marked elements and leaves the others null. Encoding writes an element only when it is
 * non-null or the encoder asks for defaults, so neither element is required in either direction.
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

public final class ExtOrderInquiryMetaData {
    public final String authenticationStatus;
    public final ZasPayload zasPayload;

    /**
     * Bit 1 stands for authenticationStatus and bit 2 for zasPayload; each clear bit leaves its
     * field null. For example, mask 3 keeps both arguments, and no mask value is rejected.
     */
    public ExtOrderInquiryMetaData(int i, String authenticationStatus, ZasPayload zasPayload) {
        if ((i & 1) == 0) {
            this.authenticationStatus = null;
        } else {
            this.authenticationStatus = authenticationStatus;
        }
        if ((i & 2) == 0) {
            this.zasPayload = null;
        } else {
            this.zasPayload = zasPayload;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        /**
         * Assigned by its field initializer ahead of the static block, so the descriptor is
         * constructed with a non-null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public ExtOrderInquiryMetaData deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor descriptor = getDescriptor();
            StructuredDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String authenticationStatus = null;
            boolean decoding = true;
            // Bit mask of elements read: 1 for index 0, 2 for index 1.
            int i = 0;
            ZasPayload zasPayload = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 ends decoding, 0 and 1 choose the element, and any other index throws with
                // that index.
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    if (index != 1) {
                        throw new ValidationException(index);
                    }
                    // ZasPayload's own serializer decodes this element, with the earlier value
                    // passed back in when the index repeats.
                    zasPayload = (ZasPayload) compositeDecoder.decodeNullableSerializableElement(descriptor,
                            1, ZasPayload.$serializer.INSTANCE, zasPayload);
                    i |= 2;
                } else {
                    authenticationStatus = (String) compositeDecoder.decodeNullableSerializableElement(descriptor,
                            0, StringSerializer.INSTANCE, authenticationStatus);
                    i |= 1;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Presence comes from the mask, so an element that was read as null still counts as
            // seen.
            return new ExtOrderInquiryMetaData(i, authenticationStatus, zasPayload);
        }

        public void serialize(Encoder encoder, ExtOrderInquiryMetaData value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            StructuredEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // A null authenticationStatus is written only if the encoder asks for defaults, and
            // zasPayload follows the same rule below.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.authenticationStatus != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0,
                        StringSerializer.INSTANCE, value.authenticationStatus);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.zasPayload != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1,
                        ZasPayload.$serializer.INSTANCE, value.zasPayload);
            }

            // Closes the structure opened above.
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the GeneratedSerializer interface; other types fail at the cast.
            serialize(encoder, (ExtOrderInquiryMetaData) value);
        }

        static {
            // Indices 0 and 1 follow call order, and both flags are true, matching a constructor
            // that accepts any mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    StringLookup.lookup(162), INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("authenticationStatus", true);
            pluginGeneratedSerialDescriptor.addElement("zasPayload", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot order matches the descriptor; both are nullable like the element reads and
            // writes.
            return new KSerializer[]{ResultUtil.nullable(StringSerializer.INSTANCE),
                    ResultUtil.nullable(ZasPayload.$serializer.INSTANCE)};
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

    public static KSerializer<ExtOrderInquiryMetaData> serializer() {

        return Companion.serializer();

    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        // Prints a looked-up prefix followed by both fields, with null shown as "null".
        return StringLookup.lookup(899) + this.authenticationStatus + ", zasPayload=" + this.zasPayload + ")";
    }

    @Override
    public final int hashCode() {
        String str = this.authenticationStatus;
        // Combines the two hashes as 31 * h(authenticationStatus) + h(zasPayload), counting null
        // as 0.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        ZasPayload zasPayload = this.zasPayload;
        return hash + (zasPayload != null ? zasPayload.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails instanceof and yields false; otherwise both fields are compared
        // through areEqual.
        if (obj instanceof ExtOrderInquiryMetaData) {
            return Checks.areEqual(this.authenticationStatus,
                    ((ExtOrderInquiryMetaData) obj).authenticationStatus) &&
                    Checks.areEqual(this.zasPayload, ((ExtOrderInquiryMetaData) obj).zasPayload);
        }
        return false;
    }
}
