/*
 * Holds a business-case result as read from or written to a serialized payload, and converts it
 * into the app's ProcessedInfo model. The nested $serializer decodes elements by index into local
 * variables and records each one it sees in a bit mask. It then hands that mask to the
 * mask-checking constructor, which rejects input lacking category or message and nulls out any
 * optional field that was absent. Encoding goes the other way and skips null optional fields
 * unless the encoder asks for defaults. toModel needs category to be set, which the mask check
 * ensures for decoded instances.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.common.businesscase;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.BusinessCaseResultCategoryDto;
import app.syleren.Checks;
import app.syleren.ForcedAction;
import app.syleren.ForcedActionDto;
import app.syleren.GeneratedDescriptor;
import app.syleren.GeneratedDtoSerializer;
import app.syleren.HashCodes;
import app.syleren.MissingStateException;
import app.syleren.PlainStringSerializer;
import app.syleren.ProcessedInfo;
import app.syleren.ProcessedStatus;
import app.syleren.ResultUtil;
import app.syleren.SerializationErrors;
import app.syleren.StringBuilders;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.StructuredEncoderImpl;
import app.syleren.TypeParameterSerializers;
import app.syleren.ValidationException;

public final class BusinessCaseResultDto {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers indexed like the descriptor elements (0 to 4), and read by both
     * serialize and deserialize; slots 1, 2 and 4 stay null because those string elements use
     * PlainStringSerializer directly.
     */
    public static final KSerializer[] elementSerializers = {BusinessCaseResultCategoryDto.Companion.serializer(), null, null, ForcedActionDto.Companion.serializer(), null};
    public final BusinessCaseResultCategoryDto category;
    public final String headline;
    public final String message;
    public final ForcedActionDto forcedAction;
    /**
     * Serialized under the element name "actionJWE" (index 4); toModel does not carry it into
     * ProcessedInfo.
     */
    public final String actionJwe;

    /**
     * The mask has bit 1 set when category was read, 2 for headline, 4 for message, 8 for
     * forcedAction and 16 for actionJwe. 5 is the required pair category and message, so a mask of
     * 7 gives 7 & 5 = 5 and passes, while a mask of 3 gives 3 & 5 = 1 and goes to
     * throwMissingFields.
     */
    public BusinessCaseResultDto(int i, BusinessCaseResultCategoryDto businessCaseResultCategoryDto, String str, String str2, ForcedActionDto forcedActionDto, String str3) {
        if (5 != (i & 5)) {
            SerializationErrors.throwMissingFields(i, 5, BusinessCaseResultDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.category = businessCaseResultCategoryDto;
        // An optional field whose bit is clear is set to null whatever argument was passed, so
        // absent and explicitly null end up the same.
        if ((i & 2) == 0) {
            this.headline = null;
        } else {
            this.headline = str;
        }
        this.message = str2;
        if ((i & 8) == 0) {
            this.forcedAction = null;
        } else {
            this.forcedAction = forcedActionDto;
        }
        if ((i & 16) == 0) {
            this.actionJwe = null;
        } else {
            this.actionJwe = str3;
        }
    }

    /**
     * Builds ProcessedInfo from the status, headline, message and forced action, plus the caller's
     * nonce passed through unchanged. The status is chosen by the category's ordinal, so
     * reordering the constants of BusinessCaseResultCategoryDto changes the mapping: ordinal 0
     * gives INFO, 1 gives WARNING, 2 gives ERROR, and any other ordinal throws
     * MissingStateException.
     */
    public final ProcessedInfo toModel(String nonce) {
        ProcessedStatus processedStatus;
        ForcedAction forcedAction = null;
        switch (this.category.ordinal()) {
            case 0:
                processedStatus = ProcessedStatus.INFO;
                break;
            case 1:
                processedStatus = ProcessedStatus.WARNING;
                break;
            case 2:
                processedStatus = ProcessedStatus.ERROR;
                break;
            default:
                throw new MissingStateException();
        }
        // A null forcedAction stays null in the model; only GEN_QR has a mapping, and any other
        // ForcedActionDto constant throws MissingStateException.
        ForcedActionDto forcedActionDto = this.forcedAction;
        if (forcedActionDto != null) {
            switch (forcedActionDto) {
                case GEN_QR:
                    forcedAction = ForcedAction.GEN_QR;
                    break;
                default:
                    throw new MissingStateException();
            }
        }
        return new ProcessedInfo(processedStatus, this.headline, this.message, forcedAction, nonce);
    }

    /**
     * Folds the fields in declaration order with multiplier 31; a null headline, forcedAction or
     * actionJwe contributes 0, which keeps the result consistent with equals.
     */
    @Override
    public int hashCode() {
        int hashCode = this.category.hashCode() * 31;
        int hashCode2 = (hashCode + (this.headline == null ? 0 : this.headline.hashCode())) * 31;
        int combined = HashCodes.combine(this.message, hashCode2, 31);
        ForcedActionDto forcedActionDto = this.forcedAction;
        int hashCode3 = (combined + (forcedActionDto == null ? 0 : forcedActionDto.hashCode())) * 31;
        return hashCode3 + (this.actionJwe != null ? this.actionJwe.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringBuilders.finish(new StringBuilder(StringLookup.get(421)).append(this.category).append(", headline=").append(this.headline).append(", message=").append(this.message)
                .append(", forcedAction=").append(this.forcedAction).append(", actionJwe="), this.actionJwe, ")");
    }

    /**
     * The enum fields are compared by identity, and the string fields through Checks.areEqual so
     * that two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusinessCaseResultDto)) {
            return false;
        }
        BusinessCaseResultDto businessCaseResultDto = (BusinessCaseResultDto) obj;
        return this.category == businessCaseResultDto.category && Checks.areEqual(this.headline, businessCaseResultDto.headline) && Checks.areEqual(this.message, businessCaseResultDto.message) && this.forcedAction == businessCaseResultDto.forcedAction && Checks.areEqual(this.actionJwe, businessCaseResultDto.actionJwe);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return BusinessCaseResultDto.$serializer.INSTANCE;
        }
    }

    /**
     * Reads and writes the five elements of BusinessCaseResultDto in descriptor order; one shared
     * INSTANCE is returned by Companion.serializer and used by the constructor's missing-field
     * error.
     */
    public static final class $serializer implements GeneratedDtoSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The second argument of addElement marks the element as optional, so only category
            // and message must appear in the input; the element indices 0 to 4 set here are the
            // ones serialize and deserialize use.
            GeneratedDescriptor descriptorBuilder = new GeneratedDescriptor(StringLookup.get(2583), INSTANCE, 5);
            descriptorBuilder.addElement("category", false);
            descriptorBuilder.addElement("headline", true);
            descriptorBuilder.addElement("message", false);
            descriptorBuilder.addElement("forcedAction", true);
            descriptorBuilder.addElement("actionJWE", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        /**
         * Category and message are always written. Each nullable element is written only when it
         * is non-null or when the encoder reports that defaults should be encoded, so by default a
         * null headline is left out of the output entirely.
         */
        public final void serialize(Encoder encoder, BusinessCaseResultDto businessCaseResultDto) {
            SerialDescriptor descriptor2 = getDescriptor();
            StructuredEncoder beginStructure = encoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = BusinessCaseResultDto.elementSerializers;
            // The cast requires the encoder to hand back a StructuredEncoderImpl, because
            // shouldEncodeElementDefault is called on that type.
            StructuredEncoderImpl structuredEncoder = (StructuredEncoderImpl) beginStructure;
            structuredEncoder.encodeSerializableElement(descriptor2, 0, kSerializerArr[0], businessCaseResultDto.category);
            if (structuredEncoder.shouldEncodeElementDefault(descriptor2) || businessCaseResultDto.headline != null) {
                structuredEncoder.encodeNullableSerializableElement(descriptor2, 1, PlainStringSerializer.INSTANCE, businessCaseResultDto.headline);
            }
            structuredEncoder.encodeStringElement(descriptor2, 2, businessCaseResultDto.message);
            if (structuredEncoder.shouldEncodeElementDefault(descriptor2) || businessCaseResultDto.forcedAction != null) {
                structuredEncoder.encodeNullableSerializableElement(descriptor2, 3, kSerializerArr[3], businessCaseResultDto.forcedAction);
            }
            if (structuredEncoder.shouldEncodeElementDefault(descriptor2) || businessCaseResultDto.actionJwe != null) {
                structuredEncoder.encodeNullableSerializableElement(descriptor2, 4, PlainStringSerializer.INSTANCE, businessCaseResultDto.actionJwe);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (BusinessCaseResultDto) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return TypeParameterSerializers.EMPTY;
        }

        /**
         * The serializers follow the element order; the three optional elements are wrapped in
         * ResultUtil.nullable to match the null values they may carry.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = BusinessCaseResultDto.elementSerializers;
            return new KSerializer[]{kSerializerArr[0], ResultUtil.nullable(PlainStringSerializer.INSTANCE), PlainStringSerializer.INSTANCE, ResultUtil.nullable(kSerializerArr[3]), ResultUtil.nullable(PlainStringSerializer.INSTANCE)};
        }

        /**
         * Reads element indices until the decoder returns -1 and sets mask bit 1 << index for each
         * element read. For example, input holding only category and message gives mask 1 | 4 = 5,
         * and the constructor then leaves headline, forcedAction and actionJwe null. An element
         * that appears twice is decoded again with the earlier value passed in as the previous
         * value.
         */
        @Override
        public final BusinessCaseResultDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            StructuredDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = BusinessCaseResultDto.elementSerializers;
            int mask = 0;
            BusinessCaseResultCategoryDto category = null;
            String headline = null;
            String message = null;
            ForcedActionDto forcedAction = null;
            String actionJwe = null;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    category = (BusinessCaseResultCategoryDto) beginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], category);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    headline = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, PlainStringSerializer.INSTANCE, headline);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    message = beginStructure.decodeStringElement(descriptor2, 2);
                    mask |= 4;
                } else if (decodeElementIndex == 3) {
                    forcedAction = (ForcedActionDto) beginStructure.decodeNullableSerializableElement(descriptor2, 3, kSerializerArr[3], forcedAction);
                    mask |= 8;
                } else if (decodeElementIndex != 4) {
                    throw new ValidationException(decodeElementIndex);
                } else {
                    actionJwe = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, PlainStringSerializer.INSTANCE, actionJwe);
                    mask |= 16;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Missing required fields are caught inside the constructor, not here, so this call
            // may throw.
            return new BusinessCaseResultDto(mask, category, headline, message, forcedAction, actionJwe);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
