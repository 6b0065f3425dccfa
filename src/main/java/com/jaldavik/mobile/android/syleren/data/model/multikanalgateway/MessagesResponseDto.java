/*
 * Wraps an optional list of MessageDto entries and converts it to and from a one-element
 * serialized structure. One list serializer over MessageDto's serializer is made once in
 * cachedSerializers and reused by childSerializers, deserialize and serialize. A missing or null
 * list leaves messages null, and serialization writes the list when it is non-null or when
 * output.q(descriptor) returns true.
 */
package com.jaldavik.mobile.android.syleren.data.model.multikanalgateway;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import app.syleren.ListSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.UnknownFieldException;

/**
 * Optional messages from server
 */
public final class MessagesResponseDto {
    public static final Companion Companion = new Companion();
    /**
     * Built during class initialization, which also initializes MessageDto.$serializer to reach
     * its INSTANCE; slot 0 belongs to the messages element.
     */
    public static final KSerializer[] cachedSerializers = {new ListSerializer(MessageDto.$serializer.INSTANCE, 0)};

    /**
     * Null when the input lacked the element or held null for it; the mask constructor is the only
     * one shown.
     */
    public final List<MessageDto> messages;

    /**
     * Bit 1 marks that index 0 was read: mask 0 gives a null list, and mask 1 keeps the given
     * list, which may itself be null.
     */
    public MessagesResponseDto(int mask, List<MessageDto> messages) {
        if ((mask & 1) == 0) {
            this.messages = null;
        } else {
            this.messages = messages;
        }
    }

    @Override
    public final String toString() {
        // The prefix comes from StringLookup; a null list prints as null.
        return StringLookup.get(2395) + this.messages + ")";
    }

    @Override
    public final int hashCode() {
        List list = this.messages;
        // A null list hashes to 0, and equals treats two null lists as equal.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MessagesResponseDto) {
                MessagesResponseDto dto = (MessagesResponseDto)other;
                if (!Intrinsics.areEqual(this.messages, dto.messages)) {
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
            return (KSerializer)MessagesResponseDto.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final MessagesResponseDto.$serializer INSTANCE;

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = MessagesResponseDto.cachedSerializers;
            // The shared list serializer is wrapped as nullable so that an explicit null decodes
            // without error.
            return new KSerializer[]{ResultUtil.nullable(serializers[0])};
        }

        @Override
        public final MessagesResponseDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            KSerializer[] serializers = MessagesResponseDto.cachedSerializers;
            List messages = null;
            int code = 0;
            boolean more = true;

            while(more) {
                // -1 ends the loop, and index 0 is the only element.
                int i = dec.decodeElementIndex(descriptor);
                switch(i) {
                    case -1:
                        more = false;
                        break;
                    case 0:
                        // The list decoded so far is passed along, and bit 1 is set even when the
                        // element holds null.
                        messages = (List)dec.decodeNullableSerializableElement(descriptor, 0, serializers[0], messages);
                        code |= 1;
                        break;
                    default:
                        // Any index other than -1 or 0 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(i);
                }
            }

            dec.endStructure(descriptor);
            return new MessagesResponseDto(code, messages);
        }

        public final void serialize(Encoder encoder, MessagesResponseDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer[] serializers = MessagesResponseDto.cachedSerializers;
            // The list is written only when it is non-null or when output.q(descriptor) returns
            // true; otherwise the element is left out and decodes back to null.
            if (output.q(descriptor) || value.messages != null) {
                output.encodeNullableSerializableElement(descriptor, 0, serializers[0], value.messages);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MessagesResponseDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            MessagesResponseDto.$serializer instance = new MessagesResponseDto.$serializer();
            INSTANCE = instance;
            // The descriptor declares one element, flagged true, in step with the mask constructor
            // accepting a missing bit; the serial name comes from StringLookup.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(105), instance, 1);
            serialDescriptor.addElement("messages", true);
            descriptor = serialDescriptor;
        }
    }
}
