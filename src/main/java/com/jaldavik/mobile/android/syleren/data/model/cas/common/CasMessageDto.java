/*
 * Holds a server message as five optional strings (code, message, messageType, category and
 * metadata) and converts it to an Entry through toMessage. The serializer declares every element
 * optional, so deserialize accepts any subset: it ORs one bit per element into seenFields (1, 2,
 * 4, 8, 16), and the constructor fills each absent element with null, so no input is rejected for
 * missing fields. metadata goes through MetadataSerializer in both directions, and the other four
 * use StringSerializer. serialize writes each element only when it is non-null or the encoder
 * requests optional elements, so decoding the output restores the same nulls and an equal object.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.EmptySerializers;
import app.syleren.Entry;
import app.syleren.GeneratedSerializer;
import app.syleren.MetadataSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class CasMessageDto {

    public static final Companion Companion = new Companion();

    /**
     * Element 3; toMessage uses it as the type only when messageType is null.
     */
    public final String category;

    public final String code;

    public final String message;

    public final String messageType;

    /**
     * Declared as a String but serialized with MetadataSerializer instead of StringSerializer.
     */
    public final String metadata;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; bit n of seenFields marks element n as decoded.
    public CasMessageDto(int seenFields, String code, String message, String messageType, String category, String metadata) {
        // Each bit guards one element. Example: seenFields 5 (code and messageType) keeps those
        // two and sets message, category and metadata to null; seenFields 0 is accepted and leaves
        // every field null.
        if ((seenFields & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seenFields & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seenFields & 4) == 0) {
            this.messageType = null;
        } else {
            this.messageType = messageType;
        }
        if ((seenFields & 8) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        if ((seenFields & 16) == 0) {
            this.metadata = null;
        } else {
            this.metadata = metadata;
        }
    }

    // The message type falls back to the category when absent.
    public final Entry toMessage() {
        // If messageType and category are both null, the type handed to Entry is null as well.
        String type = this.messageType;
        if (type == null) {
            type = this.category;
        }
        // Entry receives code, message, the chosen type and metadata in that order; category
        // reaches it only through the fallback.
        return new Entry(this.code, this.message, type, this.metadata);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringLookup.lookup(1148));
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", messageType=");
        sb.append(this.messageType);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", metaData=");
        return CallbackUtil.appendAndClose(sb, this.metadata, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CasMessageDto)) {
            return false;
        }
        CasMessageDto casMessageDto = (CasMessageDto) other;
        if (!Checks.areEqual(this.code, casMessageDto.code)) {
            return false;
        }
        if (!Checks.areEqual(this.message, casMessageDto.message)) {
            return false;
        }
        if (!Checks.areEqual(this.messageType, casMessageDto.messageType)) {
            return false;
        }
        if (!Checks.areEqual(this.category, casMessageDto.category)) {
            return false;
        }
        if (Checks.areEqual(this.metadata, casMessageDto.metadata)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String code = this.code;
        // Folds the five fields in the same order equals compares them, multiplying by 31 between
        // steps with null counting as 0; all fields null gives 0.
        int i = (code == null ? 0 : code.hashCode()) * 31;
        String message = this.message;
        int metadataHash = 0;
        int hashCode = (i + (message == null ? 0 : message.hashCode())) * 31;
        String messageType = this.messageType;
        int hashCode2 = (hashCode + (messageType == null ? 0 : messageType.hashCode())) * 31;
        String category = this.category;
        int hashCode3 = (hashCode2 + (category == null ? 0 : category.hashCode())) * 31;
        String metadata = this.metadata;
        if (metadata != null) {
            metadataHash = metadata.hashCode();
        }
        return hashCode3 + metadataHash;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Five elements, all optional (true); their indices 0 to 4 correspond to bits 1, 2, 4,
            // 8 and 16 below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(1077), INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("messageType", true);
            pluginGeneratedSerialDescriptor.addElement("category", true);
            pluginGeneratedSerialDescriptor.addElement("metadata", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final CasMessageDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredDecoder beginStructure = decoder.beginStructure(descriptor);
            // Fetched once and reused for element 4.
            MetadataSerializer metadataSerializer = MetadataSerializer.INSTANCE;
            Object code = null;
            Object message = null;
            Object messageType = null;
            Object category = null;
            Object metadata = null;
            // Bits start clear, so any element the loop never sees stays null through the
            // constructor.
            int seenFields = 0;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    code = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, code);
                    seenFields |= 1;
                } else if (index == 1) {
                    message = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
                    seenFields |= 2;
                } else if (index == 2) {
                    messageType = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, messageType);
                    seenFields |= 4;
                } else if (index == 3) {
                    category = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, category);
                    seenFields |= 8;
                } else if (index == 4) {
                    // metadata is decoded through MetadataSerializer, and the result is later cast
                    // to String, so that serializer has to yield a String or null for the cast to
                    // succeed.
                    metadata = beginStructure.decodeNullableSerializableElement(descriptor, 4, metadataSerializer, metadata);
                    seenFields |= 16;
                } else {
                    // Unknown indices abort decoding with ValidationException rather than being
                    // skipped.
                    throw new ValidationException(index);
                }
            }
            beginStructure.endStructure(descriptor);
            // The untyped locals are cast back to String; the mask decides which of them the
            // constructor keeps.
            return new CasMessageDto(seenFields, (String) code, (String) message, (String) messageType, (String) category, (String) metadata);
        }

        public final void serialize(Encoder encoder, CasMessageDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredEncoder beginStructure = encoder.beginStructure(descriptor);
            // A null element is omitted unless hasOptionalElements returns true; decoding then
            // leaves its bit clear and the constructor restores null.
            if (beginStructure.hasOptionalElements(descriptor) || value.code != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.code);
            }
            if (beginStructure.hasOptionalElements(descriptor) || value.message != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.message);
            }
            if (beginStructure.hasOptionalElements(descriptor) || value.messageType != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.messageType);
            }
            if (beginStructure.hasOptionalElements(descriptor) || value.category != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.category);
            }
            if (beginStructure.hasOptionalElements(descriptor) || value.metadata != null) {
                // metadata is encoded with the same MetadataSerializer that decodes it, so both
                // directions stay consistent.
                beginStructure.encodeNullableSerializableElement(descriptor, 4, MetadataSerializer.INSTANCE, value.metadata);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CasMessageDto) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order and nullability follow the descriptor: four nullable string serializers, then
            // a nullable MetadataSerializer for element 4.
            return new KSerializer[]{ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(MetadataSerializer.INSTANCE)};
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
