/*
 * Wraps a required list of ExchangeRequestItemDto as a RequestDataBase subtype, together with its
 * serializer. deserialize reads the single element at index 0, sets bit 0 of a presence mask when
 * it does, and builds the object through the mask-checking constructor, which fails when the list
 * was absent. serialize always writes the list using a ListSerializer over
 * ExchangeRequestItemDto.$serializer.INSTANCE. Companion.serializer() returns that serializer's
 * singleton.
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

@SerialName("ExchangeRequestDto")
public final class ExchangeRequestDto extends RequestDataBase {
    public static final Companion Companion = new Companion();
    public final List requestItems;

    /**
     * Stores the caller's list as given, without checks.
     */
    public ExchangeRequestDto(List list) {
        this.requestItems = list;
    }

    /**
     * Deserialization form: with bit 0 clear it calls ListFactory.throwMissingField, and the field
     * is never assigned.
     */
    public ExchangeRequestDto(int presenceMask, List list) {
        // bit 0 (requestItems) is required
        if ((1 & presenceMask) == 0) {
            ListFactory.throwMissingField(presenceMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.requestItems = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangeRequestDto)) {
            return false;
        }
        // Equality rests only on the item lists, compared through Checks.areEqual.
        return Checks.areEqual(this.requestItems, ((ExchangeRequestDto) obj).requestItems);
    }

    @Override
    public final int hashCode() {
        return this.requestItems.hashCode();
    }

    @Override
    public final String toString() {
        // The opening text comes from StringLookup by number, followed by the list's own toString.
        return new StringBuilder(StringLookup.lookup(686)).append(this.requestItems).append(')').toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Built once when the class loads, with one element, requestItems, flagged false to
            // match the constructor's bit-0 requirement.
            String lookup = StringLookup.lookup(1131);
            $serializer serializer = INSTANCE;
            PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor(lookup, serializer, 1);
            pluginSerialDescriptor.addElement("requestItems", false);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // The same list serializer that deserialize and serialize build for element 0.
            return new KSerializer[]{new ListSerializer(ExchangeRequestItemDto.$serializer.INSTANCE, 0)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ExchangeRequestDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            int decoding = 1;
            StructuredDecoder structuredDecoder = decoder.beginStructure(descriptor);
            Object requestItems = null;
            int presenceMask = 0;
            while (decoding != 0) {
                int index = structuredDecoder.decodeElementIndex(descriptor);
                // -1 marks the end of the structure
                if (index != -1) {
                    if (index == 0) {
                        // A repeated key decodes again with the earlier list passed back in.
                        requestItems = structuredDecoder.decodeSerializableElement(descriptor, 0, new ListSerializer(ExchangeRequestItemDto.$serializer.INSTANCE, 0), requestItems);
                        // Plain assignment suffices because 0 is the only valid index.
                        presenceMask = 1;
                    } else {
                        // Any other index is unknown to the descriptor and aborts the decode.
                        throw new ValidationException(index);
                    }
                } else {
                    decoding = 0;
                }
            }
            structuredDecoder.endStructure(descriptor);
            // Example: an empty object gives mask 0 and the constructor fails; an empty list still
            // gives mask 1 and succeeds.
            return new ExchangeRequestDto(presenceMask, (List) requestItems);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        public void serialize(Encoder encoder, ExchangeRequestDto exchangeRequestDto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(exchangeRequestDto, "value");
            SerialDescriptor descriptor = getDescriptor();
            StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor);
            Companion companion = ExchangeRequestDto.Companion;
            ListSerializer listSerializer = new ListSerializer(ExchangeRequestItemDto.$serializer.INSTANCE, 0);
            // The list is the only element and is written every time, even when it is empty.
            List requestItems = exchangeRequestDto.requestItems;
            ((ElementEncoder) structuredEncoder).encodeSerializableElement(descriptor, 0, listSerializer, requestItems);
            structuredEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates; another type fails at the cast.
            serialize(encoder, (ExchangeRequestDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
