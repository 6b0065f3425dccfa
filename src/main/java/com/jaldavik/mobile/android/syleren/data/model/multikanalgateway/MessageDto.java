package com.jaldavik.mobile.android.syleren.data.model.multikanalgateway;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.DomainMessage;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import app.syleren.MetadataSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

public final class MessageDto {
    /**
     * The single companion instance; the static serializer() reaches the $serializer singleton
     * through it.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, as the Kotlin callers ask for it on the class itself. */
    public static KSerializer<MessageDto> serializer() {
        return Companion.serializer();
    }

    public final String code;

    public final String message;

    public final String messageType;

    public final String category;

    /**
     * Held as a String but read and written through MetadataSerializer rather than the plain
     * string serializer.
     */
    public final String metadata;

    /**
     * Mask bits 1, 2, 4, 8 and 16 stand for indexes 0 to 4. A missing bit leaves that field null
     * instead of failing: with mask 5 (1 + 4) only code and messageType keep their arguments and
     * the other three are null.
     */
    public MessageDto(int mask, String code, String message, String messageType, String category, String metaData) {
        if ((mask & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((mask & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((mask & 4) == 0) {
            this.messageType = null;
        } else {
            this.messageType = messageType;
        }
        if ((mask & 8) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        if ((mask & 16) == 0) {
            this.metadata = null;
        } else {
            this.metadata = metaData;
        }
    }

    // Falls back to the category when no message type is given.
    public final DomainMessage toDomain() {
        String type = this.messageType;
        if (type == null) {
            type = this.category;
        }

        // code, message and metadata pass through unchanged; if messageType and category are both
        // null, the DomainMessage gets a null type.
        return new DomainMessage(this.code, this.message, type, this.metadata);
    }

    @Override
    public final String toString() {
        // The prefix comes from StringLookup; metadata is printed under the label metaData, and
        // null fields print as null.
        return StringLookup.get(2721) + this.code + ", message=" + this.message + ", messageType=" + this.messageType + ", category=" + this.category + ", metaData=" + this.metadata + ")";
    }

    @Override
    public final int hashCode() {
        // Null fields hash to 0, and the running value is multiplied by 31 after each of the first
        // four fields, so a message with only code "A" set hashes to 65 × 31^4.
        String value = this.code;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.message;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.messageType;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.category;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.metadata;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise all five fields must match, with
        // Intrinsics.areEqual treating two nulls as equal.
        if (this != other) {
            if (other instanceof MessageDto) {
                MessageDto dto = (MessageDto)other;
                if (!Intrinsics.areEqual(this.code, dto.code)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.message, dto.message)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.messageType, dto.messageType)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.category, dto.category)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.metadata, dto.metadata)) {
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
            return (KSerializer)MessageDto.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final MessageDto.$serializer INSTANCE;

        @Override
        public final KSerializer[] childSerializers() {
            // Every element is nullable; the first four share StringSerializer and metadata uses
            // MetadataSerializer.
            KSerializer string = (KSerializer) StringSerializer.INSTANCE;
            return new KSerializer[]{ResultUtil.nullable(string), ResultUtil.nullable(string), ResultUtil.nullable(string), ResultUtil.nullable(string), ResultUtil.nullable(MetadataSerializer.INSTANCE)};
        }

        @Override
        public final MessageDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            String code = null;
            String message = null;
            String messageType = null;
            String category = null;
            String metadata = null;
            int mask = 0;
            boolean more = true;

            while(more) {
                // Elements may arrive in any order, and -1 ends the loop.
                int i = dec.decodeElementIndex(descriptor);
                switch(i) {
                    case -1:
                        more = false;
                        break;
                    case 0:
                        // The value decoded so far is passed along, and the bit is set even when
                        // the element holds null, so an explicit null and an absent key both end
                        // as a null field.
                        code = (String)dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, code);
                        mask |= 1;
                        break;
                    case 1:
                        message = (String)dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
                        mask |= 2;
                        break;
                    case 2:
                        messageType = (String)dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, messageType);
                        mask |= 4;
                        break;
                    case 3:
                        category = (String)dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, category);
                        mask |= 8;
                        break;
                    case 4:
                        // The result is cast to String, so MetadataSerializer has to produce a
                        // String or null here.
                        metadata = (String)dec.decodeNullableSerializableElement(descriptor, 4, MetadataSerializer.INSTANCE, metadata);
                        mask |= 16;
                        break;
                    default:
                        // Any index outside -1 to 4 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(i);
                }
            }

            dec.endStructure(descriptor);
            return new MessageDto(mask, code, message, messageType, category, metadata);
        }

        public final void serialize(Encoder encoder, MessageDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Each element is written when its value is non-null or when output.q(descriptor)
            // returns true; a skipped element decodes back to null, because the mask constructor
            // accepts any missing bit.
            if (output.q(descriptor) || value.code != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.code);
            }

            if (output.q(descriptor) || value.message != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.message);
            }

            if (output.q(descriptor) || value.messageType != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.messageType);
            }

            if (output.q(descriptor) || value.category != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.category);
            }

            if (output.q(descriptor) || value.metadata != null) {
                output.encodeNullableSerializableElement(descriptor, 4, MetadataSerializer.INSTANCE, value.metadata);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MessageDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            MessageDto.$serializer instance = new MessageDto.$serializer();
            INSTANCE = instance;
            // The descriptor declares exactly five elements, each flagged true, in step with the
            // mask constructor that tolerates any missing bit; the serial name comes from
            // StringLookup.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(2010), instance, 5);
            serialDescriptor.addElement("code", true);
            serialDescriptor.addElement("message", true);
            serialDescriptor.addElement("messageType", true);
            serialDescriptor.addElement("category", true);
            serialDescriptor.addElement("metadata", true);
            descriptor = serialDescriptor;
        }
    }
}
