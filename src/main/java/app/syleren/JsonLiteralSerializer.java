/*
 * Reads and writes JsonLiteral values through the JSON format and is described as a primitive
 * string kind. Reading accepts only a literal element. Writing turns a non-string literal back
 * into the most specific value its text parses as: long first, then unsigned long, double and
 * boolean, with a plain string as the fallback.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.syleren.StringTable;

public final class JsonLiteralSerializer implements KSerializer {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor(StringTable.get(1208), PrimitiveKind.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkParamNotNull(decoder, "decoder");
        // asJsonDecoder ties this serializer to JSON decoders. Any other decoded element, such as
        // an object or array, raises a decoding error naming its class and content.
        JsonElement element = DecodingUtilsKt.asJsonDecoder(decoder).decodeElement();
        if (!(element instanceof JsonLiteral)) {
            throw DecodingUtilsKt.decodingError(-1, "Unexpected JSON element, expected JsonLiteral, had " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(element.getClass()), element.toString());
        }
        return (JsonLiteral) element;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonLiteral literal = (JsonLiteral) value;
        Checks.checkParamNotNull(encoder, "encoder");
        Checks.checkParamNotNull(literal, "value");
        DecodingUtilsKt.verifyEncoder(encoder);
        boolean isString = literal.isString;
        String content = literal.content;
        // Quoted literals are always written as strings, so a quoted 42 stays text.
        if (isString) {
            encoder.encodeString(content);
        } else {
            SerialDescriptor inlineDescriptor = literal.coerceToInlineType;
            // A literal with an inline descriptor has its raw content written as a string,
            // skipping all number parsing.
            if (inlineDescriptor != null) {
                encoder.k(inlineDescriptor).encodeString(content);
            } else {
                // Long parsing comes before double, so the text 42 is written as the long 42 and
                // not as 42.0.
                Number longValue = StringNumberParser.parseLongOrNull(content);
                if (longValue != null) {
                    encoder.encodeLong(longValue.longValue());
                } else {
                    // Text that does not fit a signed long may still parse as an unsigned long.
                    // Its value is then written with encodeLong against the unsigned long
                    // serializer's descriptor.
                    UnsignedLong unsigned = DecodingUtilsKt.toUnsignedLongOrNull(content);
                    if (unsigned != null) {
                        encoder.k(UnsignedLongSerializer.INSTANCE.getDescriptor()).encodeLong(unsigned.value);
                    } else {
                        Boolean bool = null;
                        Number doubleValue;
                        try {
                            // Double.parseDouble is tried only when the text matches the
                            // DEFAULT_VALUE pattern. A NumberFormatException still falls through
                            // to the boolean checks.
                            if (SyleRenConstants2.DEFAULT_VALUE.matches(content)) {
                                doubleValue = Double.parseDouble(content);
                            } else {
                                doubleValue = null;
                            }
                        } catch (NumberFormatException e) {
                            doubleValue = null;
                        }
                        if (doubleValue != null) {
                            encoder.encodeDouble(doubleValue.doubleValue());
                        } else {
                            // Only the exact lowercase words true and false become booleans.
                            // Anything left, including True, is written as a string.
                            if (Checks.areEqual(content, "true")) {
                                bool = Boolean.TRUE;
                            } else if (Checks.areEqual(content, "false")) {
                                bool = Boolean.FALSE;
                            }
                            if (bool != null) {
                                encoder.encodeBoolean(bool);
                            } else {
                                encoder.encodeString(content);
                            }
                        }
                    }
                }
            }
        }
    }
}
