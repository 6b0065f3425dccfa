/*
 * Wraps a required list of MessageRequestItemBase values as a RequestDataBase subtype, with its
 * own serializer. List entries are handled by the serializer that MessageRequestItemBase.Companion
 * fetches from a lazy holder, so it is created on first use rather than when this class loads.
 * deserialize reads the one element, sets bit 0 of a presence mask and builds the object through
 * the mask-checking constructor. serialize always writes the list.
 */
package com.jaldavik.mobile.android.core.exchange.model.requestdata;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.ListSerializer;
import app.syleren.PluginSerialDescriptor;
import app.syleren.SerialName;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

@SerialName("MessageRequestDto")
public final class MessageRequestDto extends RequestDataBase {
    public static final Companion Companion = new Companion();
    /**
     * GiroExpressSylerenActivationDto is one subclass of the element type.
     */
    public final List messageRequestItems;

    /**
     * Stores the caller's list as given, without checks.
     */
    public MessageRequestDto(List list) {
        this.messageRequestItems = list;
    }

    /**
     * Deserialization form: with bit 0 clear it calls ListFactory.throwMissingField, and the field
     * is never assigned.
     */
    public MessageRequestDto(int presenceMask, List list) {
        // bit 0 (messageRequestItems) is required
        if ((1 & presenceMask) == 0) {
            ListFactory.throwMissingField(presenceMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messageRequestItems = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageRequestDto)) {
            return false;
        }
        // Equality rests only on the item lists, compared through Checks.areEqual.
        return Checks.areEqual(this.messageRequestItems, ((MessageRequestDto) obj).messageRequestItems);
    }

    @Override
    public final int hashCode() {
        return this.messageRequestItems.hashCode();
    }

    @Override
    public final String toString() {
        // The opening text comes from StringLookup by number, followed by the list's own toString.
        return new StringBuilder(StringLookup.lookup(2316)).append(this.messageRequestItems).append(')').toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // One element, messageRequestItems, flagged false to match the constructor's bit-0
            // requirement.
            String lookup = StringLookup.lookup(1388);
            $serializer serializer = INSTANCE;
            PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor(lookup, serializer, 1);
            pluginSerialDescriptor.addElement("messageRequestItems", false);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Each call goes through the lazy holder, so every call after the first reuses one
            // element serializer.
            return new KSerializer[]{new ListSerializer(MessageRequestItemBase.Companion.serializer(), 0)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public MessageRequestDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            int decoding = 1;
            StructuredDecoder structuredDecoder = decoder.beginStructure(descriptor);
            Object messageRequestItems = null;
            int presenceMask = 0;
            while (decoding != 0) {
                int index = structuredDecoder.decodeElementIndex(descriptor);
                // -1 marks the end of the structure
                if (index != -1) {
                    if (index == 0) {
                        // A repeated key decodes again with the earlier list passed back in.
                        messageRequestItems = structuredDecoder.decodeSerializableElement(descriptor, 0, new ListSerializer(MessageRequestItemBase.Companion.serializer(), 0), messageRequestItems);
                        presenceMask = 1;
                    } else {
                        // Any index but 0 is unknown and aborts the decode.
                        throw new ValidationException(index);
                    }
                } else {
                    decoding = 0;
                }
            }
            structuredDecoder.endStructure(descriptor);
            // Example: an empty object gives mask 0 and fails; an empty item list gives mask 1 and
            // an object holding that empty list.
            return new MessageRequestDto(presenceMask, (List) messageRequestItems);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        public void serialize(Encoder encoder, MessageRequestDto messageRequestDto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(messageRequestDto, "value");
            SerialDescriptor descriptor = getDescriptor();
            StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor);
            Companion companion = MessageRequestDto.Companion;
            // The same element serializer as in deserialize, taken from the lazy holder.
            ListSerializer listSerializer = new ListSerializer(MessageRequestItemBase.Companion.serializer(), 0);
            List messageRequestItems = messageRequestDto.messageRequestItems;
            ((ElementEncoder) structuredEncoder).encodeSerializableElement(descriptor, 0, listSerializer, messageRequestItems);
            structuredEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates; another type fails at the cast.
            serialize(encoder, (MessageRequestDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
