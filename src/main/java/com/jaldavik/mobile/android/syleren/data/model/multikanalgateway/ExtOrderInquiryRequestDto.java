/*
 * Holds the two strings of an order inquiry request, an order id and a method value, and converts
 * them to and from a serialized structure. The nested $serializer reads elements by index into
 * locals, records each element it reads as a bit in a mask, and hands the mask to the mask
 * constructor, which rejects input lacking either element. Writing emits both elements in index
 * order. Code that builds a request directly uses the two-string constructor, which null-checks
 * both arguments, and equals, hashCode and toString cover both fields.
 */
package com.jaldavik.mobile.android.syleren.data.model.multikanalgateway;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoderImpl;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import app.syleren.ListFactory;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

/**
 * External order inquiry request
 */
public final class ExtOrderInquiryRequestDto {
    /**
     * The single companion instance; the static serializer() reaches the $serializer singleton
     * through it.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, as the Kotlin callers ask for it on the class itself. */
    public static KSerializer<ExtOrderInquiryRequestDto> serializer() {
        return Companion.serializer();
    }

    public final String orderId;

    /**
     * Read and written under the element name tanMethod, because the descriptor registers index 1
     * under that name; renaming this field does not change the key.
     */
    public final String secMethod;

    /**
     * Used by deserialization: bit 1 means orderId was read and bit 2 means secMethod was read.
     * Both must be set, so mask 3 passes, while mask 1 (only orderId) gives 1 & 3 = 1, not 3, and
     * throwMissingField is called with the descriptor.
     */
    public ExtOrderInquiryRequestDto(int mask, String orderId, String secMethod) {
        if (3 != (mask & 3)) {
            ListFactory.throwMissingField(mask, 3, $serializer.INSTANCE.getDescriptor());
            // If throwMissingField returns instead of throwing, throw null raises a
            // NullPointerException, so no instance leaves this constructor with its fields unset.
            throw null;
        } else {
            this.orderId = orderId;
            this.secMethod = secMethod;
        }
    }

    public ExtOrderInquiryRequestDto(String orderId, String secMethod) {
        // Both arguments are checked before any field is assigned; the parameter name reported for
        // orderId comes from StringLookup rather than a literal.
        Intrinsics.checkNotNullParameter(orderId, StringLookup.get(2710));
        Intrinsics.checkNotNullParameter(secMethod, "secMethod");
        this.orderId = orderId;
        this.secMethod = secMethod;
    }

    @Override
    public final String toString() {
        return "ExtOrderInquiryRequestDto(orderId=" + this.orderId + ", secMethod=" + this.secMethod + ")";
    }

    @Override
    public final int hashCode() {
        // orderId's hash times 31 plus secMethod's hash, built from the same two fields that
        // equals compares.
        int result = this.orderId.hashCode() * 31;
        return this.secMethod.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise only another ExtOrderInquiryRequestDto
        // with equal orderId and equal secMethod counts as equal.
        if (this != other) {
            if (other instanceof ExtOrderInquiryRequestDto) {
                ExtOrderInquiryRequestDto dto = (ExtOrderInquiryRequestDto)other;
                if (!Intrinsics.areEqual(this.orderId, dto.orderId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.secMethod, dto.secMethod)) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer)ExtOrderInquiryRequestDto.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final ExtOrderInquiryRequestDto.$serializer INSTANCE;

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor: element 0 is orderId and element 1 is
            // secMethod, both plain strings.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer};
        }

        @Override
        public final ExtOrderInquiryRequestDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            String orderId = null;
            String secMethod = null;
            int code = 0;
            boolean more = true;

            // Elements may arrive in any order; each reported index is decoded into its local, and
            // -1 ends the loop.
            while(more) {
                int i = dec.decodeElementIndex(descriptor);
                switch(i) {
                    case -1:
                        more = false;
                        break;
                    case 0:
                        orderId = dec.decodeStringElement(descriptor, 0);
                        code |= 1;
                        break;
                    case 1:
                        secMethod = dec.decodeStringElement(descriptor, 1);
                        code |= 2;
                        break;
                    default:
                        // Any index other than -1, 0 or 1 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(i);
                }
            }

            // The structure is closed before the mask constructor runs, so a missing element is
            // reported only after the whole input has been consumed.
            dec.endStructure(descriptor);
            return new ExtOrderInquiryRequestDto(code, orderId, secMethod);
        }

        public final void serialize(Encoder encoder, ExtOrderInquiryRequestDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            // The cast requires beginStructure to return a CompositeEncoderImpl; both elements are
            // always written, since neither can be left out.
            CompositeEncoderImpl output = (CompositeEncoderImpl) encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.orderId);
            output.encodeStringElement(descriptor, 1, value.secMethod);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ExtOrderInquiryRequestDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            ExtOrderInquiryRequestDto.$serializer instance = new ExtOrderInquiryRequestDto.$serializer();
            INSTANCE = instance;
            // The descriptor declares exactly two elements, and its serial name comes from
            // StringLookup.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(1816), instance, 2);
            serialDescriptor.addElement("orderId", false);
            // Both flags are false, in step with the mask constructor that demands both bits.
            serialDescriptor.addElement("tanMethod", false);
            descriptor = serialDescriptor;
        }
    }
}
