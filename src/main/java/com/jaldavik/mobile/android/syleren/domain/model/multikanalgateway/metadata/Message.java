/*
 * Holds a message with three optional strings (code, message text and message type) together with
 * its kotlinx.serialization serializer. Decoding fills locals by element index and sets one bit
 * per element seen. It then builds the object through the bit-mask constructor, which nulls any
 * property whose bit is clear. Encoding writes each non-null property, or every property when the
 * encoder asks for defaults. equals and hashCode cover the same three properties, so decoded and
 * rebuilt values compare by content.
 */
package com.jaldavik.mobile.android.syleren.domain.model.multikanalgateway.metadata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

public final class Message {
    public static final Companion Companion = new Companion();
    public final String code;
    public final String message;
    public final String messageType;

    // each bit of seen marks a property that was present in the decoded input
    public Message(int seen, String code, String message, String messageType) {
        // Bit 1 is code, bit 2 message and bit 4 messageType. For example, seen = 3 keeps code and
        // message and sets messageType to null.
        if ((seen & 1) != 0) {
            this.code = code;
        } else {
            this.code = null;
        }
        if ((seen & 2) != 0) {
            this.message = message;
        } else {
            this.message = null;
        }
        if ((seen & 4) != 0) {
            this.messageType = messageType;
        } else {
            this.messageType = null;
        }
    }

    @Override
    public final String toString() {
        // The prefix comes from a string lookup; the remaining labels name each property before
        // its value.
        return CallbackUtil.appendAndBuild(new StringBuilder(StringLookup.lookup(1134)).append(code).append(", message=").append(message).append(", messageType="), messageType, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The 3 passed here is the element count and must match the addElement calls. INSTANCE
            // is already set because the descriptor refers to this serializer.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(1228), instance, 3);
            // The order of these calls gives code index 0, message index 1 and messageType index
            // 2, the same indices used when reading and writing. Each element is marked optional.
            serialDescriptor.addElement("code", true);
            serialDescriptor.addElement("message", true);
            serialDescriptor.addElement("messageType", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer serves all three elements, each wrapped as nullable.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer)};
        }

        @Override
        public final Message deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Message.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            String code = null;
            String message = null;
            String messageType = null;
            // decodeElementIndex yields element indices until it returns -1. Each read passes back
            // the current value and ORs in that element's bit.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    code = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, code);
                    seen |= 1;
                } else if (index == 1) {
                    message = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
                    seen |= 2;
                } else if (index == 2) {
                    messageType = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, messageType);
                    seen |= 4;
                } else {
                    // Any other index is not declared in the descriptor, so decoding stops with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new Message(seen, code, message, messageType);
        }

        public final void serialize(Encoder encoder, Message value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Message.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Null properties are left out unless defaults are requested. Since all elements are
            // optional, decoding the output leaves them null again.
            if (output.shouldEncodeElementDefault(descriptor) || value.code != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.code);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.message != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.message);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.messageType != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.messageType);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value that is not a Message fails the cast.
            serialize(encoder, (Message) value);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message)) {
            return false;
        }
        Message message = (Message) obj;
        if (!Checks.equal(this.code, message.code)) {
            return false;
        }
        if (!Checks.equal(this.message, message.message)) {
            return false;
        }
        if (!Checks.equal(this.messageType, message.messageType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String code = this.code;
        int lastHash = 0;
        // Uses the same 31-based combination, with null counting as 0. When code, message and
        // messageType are all null, the result is 0.
        int codeHash = (code == null ? 0 : code.hashCode()) * 31;
        String text = this.message;
        int textHash = (codeHash + (text == null ? 0 : text.hashCode())) * 31;
        String type = this.messageType;
        if (type != null) {
            lastHash = type.hashCode();
        }
        return textHash + lastHash;
    }
}
