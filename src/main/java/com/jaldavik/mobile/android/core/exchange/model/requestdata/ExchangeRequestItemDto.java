/*
 * Describes one requested exchange as an ExchangeType plus two texts, with a serializer that
 * treats all three as required. deserialize maps each element index it reads to one mask bit, 1
 * for the type and 2 and 4 for the texts. The mask constructor accepts the input only when all
 * three bits are set. serialize writes the three elements in index order, and ExchangeRequestDto
 * carries lists of these.
 */
package com.jaldavik.mobile.android.core.exchange.model.requestdata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.EmptySerializers;
import app.syleren.EnumSerializer;
import app.syleren.ExchangeType;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.MessageFormat;
import app.syleren.PluginSerialDescriptor;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class ExchangeRequestItemDto {
    public static final Companion Companion = new Companion();
    public final String dataAvailableText;
    public final String dataUnavailableText;
    public final ExchangeType exchangeType;

    /**
     * Convenience form: both texts are the one string fetched from StringLookup, so they are
     * always equal here.
     */
    public ExchangeRequestItemDto(ExchangeType exchangeType) {
        this.exchangeType = exchangeType;
        this.dataAvailableText = StringLookup.lookup(2315);
        this.dataUnavailableText = this.dataAvailableText;
    }

    /**
     * Deserialization form. Bits above the low three are masked off first. Example: with the type
     * and dataAvailableText present the mask is 3, and since 3 != 7 it calls
     * ListFactory.throwMissingField with the expected mask 7; only 7 assigns the fields.
     */
    public ExchangeRequestItemDto(int presenceMask, ExchangeType exchangeType, String str, String str2) {
        // all three properties are required
        if (7 != (presenceMask & 7)) {
            ListFactory.throwMissingField(presenceMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.exchangeType = exchangeType;
        this.dataAvailableText = str;
        this.dataUnavailableText = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangeRequestItemDto)) {
            return false;
        }
        // Compares the type by identity, then each text through Checks.areEqual, stopping at the
        // first mismatch.
        ExchangeRequestItemDto exchangeRequestItemDto = (ExchangeRequestItemDto) obj;
        if (this.exchangeType != exchangeRequestItemDto.exchangeType) {
            return false;
        }
        String str = this.dataAvailableText;
        String str2 = exchangeRequestItemDto.dataAvailableText;
        if (Checks.areEqual(str, str2)) {
            String str3 = this.dataUnavailableText;
            String str4 = exchangeRequestItemDto.dataUnavailableText;
            return Checks.areEqual(str3, str4);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The type hash times 31 and dataAvailableText go through MessageFormat.combineHash, and
        // then the dataUnavailableText hash is added.
        return this.dataUnavailableText.hashCode() + MessageFormat.combineHash(this.dataAvailableText, this.exchangeType.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Fields appear in descriptor order.
        return "ExchangeRequestItemDto(exchangeType=" + this.exchangeType + ", dataAvailableText=" + this.dataAvailableText + ", dataUnavailableText=" + this.dataUnavailableText + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Three elements whose order sets the indices 0, 1 and 2. All are flagged false,
            // matching the constructor's mask of 7, and the serial name comes from StringLookup.
            String lookup = StringLookup.lookup(1991);
            $serializer serializer = INSTANCE;
            PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor(lookup, serializer, 3);
            pluginSerialDescriptor.addElement("exchangeType", false);
            pluginSerialDescriptor.addElement("dataAvailableText", false);
            pluginSerialDescriptor.addElement("dataUnavailableText", false);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // In index order: the ExchangeType enum, then StringSerializer for both texts, with no
            // nullable wrapper.
            return new KSerializer[]{new EnumSerializer("com.jaldavik.mobile.android.core.exchange.model.common.ExchangeType", ExchangeType.values()), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ExchangeRequestItemDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            int decoding = 1;
            StructuredDecoder structuredDecoder = decoder.beginStructure(descriptor);
            Object exchangeType = null;
            // Null until read; a text left null means its bit stays clear, and the constructor
            // rejects it.
            String dataAvailableText = null;
            String dataUnavailableText = null;
            int presenceMask = 0;
            while (decoding != 0) {
                int index = structuredDecoder.decodeElementIndex(descriptor);
                // -1 marks the end of the structure
                if (index != -1) {
                    if (index == 0) {
                        // The enum gets the earlier value passed back for a repeated key, while
                        // the strings below are simply overwritten.
                        exchangeType = structuredDecoder.decodeSerializableElement(descriptor, 0, new EnumSerializer("com.jaldavik.mobile.android.core.exchange.model.common.ExchangeType", ExchangeType.values()), exchangeType);
                        presenceMask |= 1;
                    } else if (index == 1) {
                        dataAvailableText = structuredDecoder.decodeStringElement(descriptor, 1);
                        presenceMask |= 2;
                    } else if (index != 2) {
                        // Only 0, 1 and 2 are valid; any other index ends decoding with
                        // ValidationException.
                        throw new ValidationException(index);
                    } else {
                        dataUnavailableText = structuredDecoder.decodeStringElement(descriptor, 2);
                        presenceMask |= 4;
                    }
                } else {
                    decoding = 0;
                }
            }
            structuredDecoder.endStructure(descriptor);
            // All three bits must be set by now, or this call fails.
            return new ExchangeRequestItemDto(presenceMask, (ExchangeType) exchangeType, dataAvailableText, dataUnavailableText);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        public void serialize(Encoder encoder, ExchangeRequestItemDto exchangeRequestItemDto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(exchangeRequestItemDto, "value");
            SerialDescriptor descriptor = getDescriptor();
            StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor);
            EnumSerializer typeSerializer = new EnumSerializer("com.jaldavik.mobile.android.core.exchange.model.common.ExchangeType", ExchangeType.values());
            ElementEncoder elementEncoder = (ElementEncoder) structuredEncoder;
            // Written in the descriptor's 0, 1, 2 order with none skipped, since no element is
            // optional.
            elementEncoder.encodeSerializableElement(descriptor, 0, typeSerializer, exchangeRequestItemDto.exchangeType);
            elementEncoder.encodeStringElement(descriptor, 1, exchangeRequestItemDto.dataAvailableText);
            elementEncoder.encodeStringElement(descriptor, 2, exchangeRequestItemDto.dataUnavailableText);
            structuredEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates; another type fails at the cast.
            serialize(encoder, (ExchangeRequestItemDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
