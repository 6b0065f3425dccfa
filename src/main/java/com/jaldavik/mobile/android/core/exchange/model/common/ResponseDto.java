/*
 * Holds a response as a required ResponseCode plus an optional map from ExchangeType to lists of
 * ResponseDataDto, along with the serializer for it. The nested $serializer reads elements by
 * index, records each one it sees in a bit mask and passes that mask to the three-argument
 * constructor, which rejects input lacking responseCode. Writing always emits responseCode, and
 * emits responseData only when it is set or when the encoder asks for defaults. Companion and the
 * static serializer() both return $serializer.INSTANCE.
 */
package com.jaldavik.mobile.android.core.exchange.model.common;

import com.jaldavik.mobile.android.core.exchange.model.responsedata.ResponseDataDto;

import java.util.Map;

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
import app.syleren.ListSerializer;
import app.syleren.MapSerializer;
import app.syleren.PluginSerialDescriptor;
import app.syleren.ResponseCode;
import app.syleren.ResultUtil;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class ResponseDto {
    public static final Companion Companion = new Companion();

    /** The serializer, as the Kotlin callers ask for it on the class itself. */
    public static KSerializer<ResponseDto> serializer() {
        return Companion.serializer();
    }
    public final ResponseCode responseCode;
    /**
     * Null when the response carried no data; hashCode then counts it as 0.
     */
    public final Map responseData;

    /**
     * The no-argument form gives an ERROR response with no data.
     */
    public ResponseDto() {
        this.responseCode = ResponseCode.ERROR;
        this.responseData = null;
    }

    /**
     * Deserialization form: bit 0 of presenceMask means responseCode was read, and bit 1 means
     * responseData was. Mask 1 or 3 builds the object; mask 0 or 2 calls
     * ListFactory.throwMissingField with the required mask 1 instead.
     */
    public ResponseDto(int presenceMask, ResponseCode responseCode, Map map) {
        // bit 0 (responseCode) is required
        if ((presenceMask & 1) == 0) {
            ListFactory.throwMissingField(presenceMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.responseCode = responseCode;
        // An absent responseData takes null, whatever map was passed.
        if ((presenceMask & 2) == 0) {
            this.responseData = null;
        } else {
            this.responseData = map;
        }
    }

    public ResponseDto(ResponseCode responseCode, Map map) {
        this.responseCode = responseCode;
        this.responseData = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseDto)) {
            return false;
        }
        ResponseDto responseDto = (ResponseDto) obj;
        if (this.responseCode != responseDto.responseCode) {
            return false;
        }
        Map map = this.responseData;
        Map map2 = responseDto.responseData;
        return Checks.areEqual(map, map2);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.responseCode.hashCode() * 31;
        Map map = this.responseData;
        return hashCode + (map == null ? 0 : map.hashCode());
    }

    @Override
    public final String toString() {
        // The opening text is fetched from StringLookup by number; the fields and a closing
        // parenthesis follow.
        return new StringBuilder(StringLookup.lookup(2785)).append(this.responseCode).append(", responseData=").append(this.responseData).append(')').toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Built once when the class loads. The serial name comes from StringLookup, and of the
            // two elements only responseData is flagged true, matching the constructor, where only
            // bit 0 is required. Declaration order fixes the indices 0 and 1 used throughout.
            String lookup = StringLookup.lookup(2541);
            $serializer serializer = INSTANCE;
            PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor(lookup, serializer, 2);
            pluginSerialDescriptor.addElement("responseCode", false);
            pluginSerialDescriptor.addElement("responseData", true);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Serializers in index order: the ResponseCode enum, then the map wrapped by
            // ResultUtil.nullable.
            return new KSerializer[]{new EnumSerializer("com.jaldavik.mobile.android.core.exchange.model.common.ResponseCode", ResponseCode.values()), ResultUtil.nullable(new MapSerializer(new EnumSerializer("com.jaldavik.mobile.android.core.exchange.model.common.ExchangeType", ExchangeType.values()), new ListSerializer(ResponseDataDto.Companion.serializer(), 0)))};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ResponseDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            int decoding = 1;
            StructuredDecoder structuredDecoder = decoder.beginStructure(descriptor);
            // Both stay null unless their index appears.
            Object responseData = null;
            Object responseCode = null;
            int presenceMask = 0;
            while (decoding != 0) {
                int index = structuredDecoder.decodeElementIndex(descriptor);
                // -1 marks the end of the structure
                if (index != -1) {
                    if (index == 0) {
                        // A repeated key decodes again with the earlier value passed back in.
                        responseCode = structuredDecoder.decodeSerializableElement(descriptor, 0, new EnumSerializer("com.jaldavik.mobile.android.core.exchange.model.common.ResponseCode", ResponseCode.values()), responseCode);
                        presenceMask |= 1;
                    } else if (index != 1) {
                        throw new ValidationException(index);
                    } else {
                        // An explicit null still sets bit 1 and is kept; an absent key ends as
                        // null through the constructor's bit-1 check instead.
                        responseData = structuredDecoder.decodeNullableSerializableElement(descriptor, 1, new MapSerializer(new EnumSerializer("com.jaldavik.mobile.android.core.exchange.model.common.ExchangeType", ExchangeType.values()), new ListSerializer(ResponseDataDto.Companion.serializer(), 0)), responseData);
                        presenceMask |= 2;
                    }
                } else {
                    decoding = 0;
                }
            }
            // The structure is closed before the constructor's field check runs.
            structuredDecoder.endStructure(descriptor);
            // Example: input with only responseCode gives mask 1 and a response without data;
            // input with only responseData gives mask 2 and fails.
            return new ResponseDto(presenceMask, (ResponseCode) responseCode, (Map) responseData);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        public void serialize(Encoder encoder, ResponseDto responseDto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(responseDto, "value");
            SerialDescriptor descriptor = getDescriptor();
            StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor);
            EnumSerializer codeSerializer = new EnumSerializer("com.jaldavik.mobile.android.core.exchange.model.common.ResponseCode", ResponseCode.values());
            ((ElementEncoder) structuredEncoder).encodeSerializableElement(descriptor, 0, codeSerializer, responseDto.responseCode);
            boolean encodeDefault = structuredEncoder.shouldEncodeElementDefault(descriptor);
            Map responseData = responseDto.responseData;
            // responseData is optional and only written when set or when defaults are encoded
            if (encodeDefault || responseData != null) {
                // Null is written here only when defaults are encoded and the map is null.
                structuredEncoder.encodeNullableSerializableElement(descriptor, 1, new MapSerializer(new EnumSerializer("com.jaldavik.mobile.android.core.exchange.model.common.ExchangeType", ExchangeType.values()), new ListSerializer(ResponseDataDto.Companion.serializer(), 0)), responseData);
            }
            structuredEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates; a value of another type fails at the cast.
            serialize(encoder, (ResponseDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
