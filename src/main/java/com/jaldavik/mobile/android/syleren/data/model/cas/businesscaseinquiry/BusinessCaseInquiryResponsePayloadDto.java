/*
 * Response payload with a required retry flag and two optional values, a BusinessCaseResultDto and
 * a redirection URI, together with its serializer. deserialize loops over the element indices the
 * decoder yields and ORs one bit per element into seenFields (1 retry, 2 result, 4 URI). The
 * constructor then throws when retry is absent and stores null for any optional element that never
 * appeared. serialize always writes retry but writes the optional pair only when it is non-null or
 * the encoder asks for optional elements, so an omitted value decodes back to null. equals and
 * hashCode cover all three fields and accept nulls.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.businesscaseinquiry;

import com.jaldavik.mobile.android.syleren.data.model.cas.common.businesscase.BusinessCaseResultDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.BooleanSerializer;
import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.StructuredEncoderImpl;
import app.syleren.ValidationException;

public final class BusinessCaseInquiryResponsePayloadDto {

    public static final Companion Companion = new Companion();

    /**
     * On the wire this is element 2, named appRedirectionURI with a different case from this
     * field; input must use the descriptor's spelling.
     */
    public final String appRedirectionUri;

    /**
     * Element 1. It is decoded through BusinessCaseResultDto's own serializer and is null when
     * absent.
     */
    public final BusinessCaseResultDto businessCaseResult;
    /**
     * Required element 0; with no value in the input the constructor throws instead of leaving
     * false.
     */
    public final boolean retry;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; bit n of seenFields marks element n as decoded.
    public BusinessCaseInquiryResponsePayloadDto(int seenFields, boolean retry, BusinessCaseResultDto businessCaseResult, String appRedirectionUri) {
        // Example: input holding only businessCaseResult gives seenFields 2, and 2 & 1 is 0, so
        // decoding fails with a missing-field error.
        if (1 != (seenFields & 1)) {
            ListFactory.throwMissingField(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.retry = retry;
        // Bits 2 and 4 choose between the decoded value and null. An element decoded as an
        // explicit null also ends up null, so null here does not tell absent apart from explicit
        // null.
        if ((seenFields & 2) == 0) {
            this.businessCaseResult = null;
        } else {
            this.businessCaseResult = businessCaseResult;
        }
        if ((seenFields & 4) == 0) {
            this.appRedirectionUri = null;
        } else {
            this.appRedirectionUri = appRedirectionUri;
        }
    }

    @Override
    public final String toString() {
        return CallbackUtil.appendAndClose(new StringBuilder(StringLookup.lookup(1878)).append(this.retry).append(", businessCaseResult=").append(this.businessCaseResult).append(", appRedirectionUri="), this.appRedirectionUri, ")");
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false; each later
        // field is added after multiplying the running total by 31, and a null field adds 0.
        int i = (this.retry ? 1231 : 1237) * 31;
        BusinessCaseResultDto businessCaseResultDto = this.businessCaseResult;
        int hashCode = (i + (businessCaseResultDto == null ? 0 : businessCaseResultDto.hashCode())) * 31;
        String str = this.appRedirectionUri;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessCaseInquiryResponsePayloadDto)) {
            return false;
        }
        BusinessCaseInquiryResponsePayloadDto businessCaseInquiryResponsePayloadDto = (BusinessCaseInquiryResponsePayloadDto) other;
        if (this.retry != businessCaseInquiryResponsePayloadDto.retry) {
            return false;
        }
        if (!Checks.areEqual(this.businessCaseResult, businessCaseInquiryResponsePayloadDto.businessCaseResult)) {
            return false;
        }
        if (Checks.areEqual(this.appRedirectionUri, businessCaseInquiryResponsePayloadDto.appRedirectionUri)) {
            return true;
        }
        return false;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(2384), INSTANCE, 3);
            // retry is the only required element (false); the other two are optional (true), which
            // matches the constructor's null defaults.
            pluginGeneratedSerialDescriptor.addElement("retry", false);
            pluginGeneratedSerialDescriptor.addElement("businessCaseResult", true);
            pluginGeneratedSerialDescriptor.addElement("appRedirectionURI", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final BusinessCaseInquiryResponsePayloadDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenFields = 0;
            boolean retry = false;
            // Held as Object because decodeNullableSerializableElement is untyped; the current
            // value is passed back as the previous value when an element repeats.
            Object businessCaseResult = null;
            Object appRedirectionUri = null;
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    retry = beginStructure.decodeBooleanElement(descriptor, 0);
                    // OR accumulates bits, so elements may arrive in any order; for example retry
                    // followed by the URI gives 1 | 4 = 5, and the result becomes null.
                    seenFields |= 1;
                } else if (index == 1) {
                    businessCaseResult = beginStructure.decodeNullableSerializableElement(descriptor, 1, BusinessCaseResultDto.$serializer.INSTANCE, businessCaseResult);
                    seenFields |= 2;
                } else if (index == 2) {
                    appRedirectionUri = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, appRedirectionUri);
                    seenFields |= 4;
                } else {
                    throw new ValidationException(index);
                }
            }
            beginStructure.endStructure(descriptor);
            // Casts the untyped locals back to their declared types; the mask decides whether the
            // constructor keeps them.
            return new BusinessCaseInquiryResponsePayloadDto(seenFields, retry, (BusinessCaseResultDto) businessCaseResult, (String) appRedirectionUri);
        }

        public final void serialize(Encoder encoder, BusinessCaseInquiryResponsePayloadDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredEncoder beginStructure = encoder.beginStructure(descriptor);
            StructuredEncoderImpl structuredEncoder = (StructuredEncoderImpl) beginStructure;
            structuredEncoder.encodeBooleanElement(descriptor, 0, value.retry);
            // Skipped when null unless hasOptionalElements returns true for this descriptor;
            // skipping relies on the constructor's null default to restore the same value on
            // decode.
            if (structuredEncoder.hasOptionalElements(descriptor) || value.businessCaseResult != null) {
                structuredEncoder.encodeNullableSerializableElement(descriptor, 1, BusinessCaseResultDto.$serializer.INSTANCE, value.businessCaseResult);
            }
            if (structuredEncoder.hasOptionalElements(descriptor) || value.appRedirectionUri != null) {
                structuredEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.appRedirectionUri);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BusinessCaseInquiryResponsePayloadDto) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor, and both optional elements get nullable-wrapped
            // serializers.
            return new KSerializer[]{BooleanSerializer.INSTANCE, ResultUtil.nullable(BusinessCaseResultDto.$serializer.INSTANCE), ResultUtil.nullable(StringSerializer.INSTANCE)};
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
