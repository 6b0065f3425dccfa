/*
 * Models the gateway's reply to an app status inquiry as a required code plus two optional
 * strings. The nested $serializer decodes the three elements in any order and sets bits 1, 2 and 4
 * in a mask. The seen-constructor uses that mask to enforce the code and to null out the others.
 * serialize always writes the code, and writes each optional string when it is present or when the
 * sink asks for defaults.
 */
package com.jaldavik.mobile.android.syleren.data.model.pushtangateway;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.ClassDescriptorBuilder;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptySerializers;
import app.syleren.EncodingSink;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StringUtils;
import app.syleren.UnknownFieldException;

/**
 * Response to an app status inquiry. Only responseCode is required; responseText and
 * syleRenIdState are null when absent.
 */
public final class AppStatusInquiryResponseDto {
    public static final Companion Companion = new Companion();
    /**
     * Wire name RmCode, bit 1. It is decoded with decodeStringElement rather than the nullable
     * path.
     */
    public final String responseCode;
    public final String responseText;
    /**
     * Wire name PIDState, bit 4.
     */
    public final String syleRenIdState;

    /**
     * Example: seen = 5 keeps responseCode and syleRenIdState. responseText becomes null even if
     * str2 is non-null, because bit 2 is clear.
     */
    public AppStatusInquiryResponseDto(int seen, String str, String str2, String str3) {
        if (1 != (seen & 1)) {
            ListFactory.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException, so no field is assigned when bit 1 is
            // missing, even if the helper call returns.
            throw null;
        }
        this.responseCode = str;
        if ((seen & 2) == 0) {
            this.responseText = null;
        } else {
            this.responseText = str2;
        }
        if ((seen & 4) == 0) {
            this.syleRenIdState = null;
        } else {
            this.syleRenIdState = str3;
        }
    }

    @Override
    public final String toString() {
        // The prefix before responseCode comes from StringLookup, and the other labels are
        // literals. appendToString receives syleRenIdState and the closing parenthesis separately.
        return StringUtils.appendToString(new StringBuilder(StringLookup.lookup(1526)).append(responseCode)
                .append(", responseText=").append(responseText).append(", syleRenIdState="), syleRenIdState, ")");
    }

    @Override
    public final boolean equals(Object other) {
        // The identity test is a shortcut. Otherwise the three fields are compared in order with
        // Checks.areEqual.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppStatusInquiryResponseDto)) {
            return false;
        }
        AppStatusInquiryResponseDto dto = (AppStatusInquiryResponseDto) other;
        String otherResponseCode = dto.responseCode;
        if (!Checks.areEqual(this.responseCode, otherResponseCode)) {
            return false;
        }
        if (!Checks.areEqual(responseText, dto.responseText)) {
            return false;
        }
        if (!Checks.areEqual(syleRenIdState, dto.syleRenIdState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with multiplier 31, and a null optional field counts as 0. With
        // both optional fields null, the result is responseCode.hashCode() * 961, wrapping as int
        // arithmetic does.
        int iHashCode = this.responseCode.hashCode() * 31;
        String str = this.responseText;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.syleRenIdState;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three elements. Only RmCode is added with false, matching the constructor's required
            // mask of 1.
            ClassDescriptorBuilder classDescriptorBuilder = new ClassDescriptorBuilder(StringLookup.lookup(1606), INSTANCE, 3);
            classDescriptorBuilder.addElement("RmCode", false);
            classDescriptorBuilder.addElement("RmText", true);
            classDescriptorBuilder.addElement("PIDState", true);
            descriptor = classDescriptorBuilder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Same order as the descriptor: a plain string serializer for RmCode and nullable
            // wrappers for RmText and PIDState.
            return new KSerializer[]{stringSerializer, ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer)};
        }

        @Override
        public final AppStatusInquiryResponseDto deserialize(Decoder decoder) {
            Checks.checkParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
            String string = null;
            int reading = 1;
            int seen = 0;
            String string2 = null;
            String string3 = null;
            // Loops until index -1. Index 0 is read as a plain string, and 1 and 2 go through the
            // nullable path with the previous value passed in. Any other index throws
            // UnknownFieldException.
            while (reading != 0) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
                if (iDecodeElementIndex != -1) {
                    if (iDecodeElementIndex != 0) {
                        if (iDecodeElementIndex != 1) {
                            if (iDecodeElementIndex != 2) {
                                throw new UnknownFieldException(iDecodeElementIndex);
                            }
                            string3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, string3);
                            seen |= 4;
                            continue;
                        }
                        string2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, string2);
                        seen |= 2;
                        continue;
                    }
                    string = compositeDecoderBeginStructure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            // The structure is closed before the constructor checks that bit 1 is set.
            compositeDecoderBeginStructure.endStructure(descriptor);
            return new AppStatusInquiryResponseDto(seen, string, string2, string3);
        }

        public final void serialize(Encoder encoder, AppStatusInquiryResponseDto value) {
            Checks.checkParameter(encoder, "encoder");
            Checks.checkParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
            EncodingSink encodingSink = (EncodingSink) compositeEncoderBeginStructure;
            // The code is always written. Each optional field is written when it is non-null or
            // when the sink asks for defaults, so omitted nulls read back as null.
            encodingSink.encodeStringElement(descriptor, 0, value.responseCode);
            boolean encodeDefault = encodingSink.shouldEncodeElementDefault(descriptor);
            String responseText = value.responseText;
            if (encodeDefault || responseText != null) {
                encodingSink.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, responseText);
            }
            boolean encodeDefault2 = encodingSink.shouldEncodeElementDefault(descriptor);
            String syleRenIdState = value.syleRenIdState;
            if (encodeDefault2 || syleRenIdState != null) {
                encodingSink.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, syleRenIdState);
            }
            compositeEncoderBeginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method. A non-matching argument throws
            // ClassCastException at the cast.
            serialize(encoder, (AppStatusInquiryResponseDto) obj);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Always returns the same $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
