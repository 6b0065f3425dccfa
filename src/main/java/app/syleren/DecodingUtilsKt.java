/*
 * Static helpers for the JSON serializers: two format checks that fail for any other format, a
 * builder for the decoding error message, the conversion of the JSON reader's plain node tree into
 * JsonElement objects, and an unsigned parse of decimal text. None of them keeps state, and
 * toElement recurses once per level of nesting.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * What the JSON element serializers need of the format: they only work with the JSON reader
 * (a JsonDecoder, which reads a whole element tree) and the JSON writer, and fail with a plain
 * message for any other format.
 */
public final class DecodingUtilsKt {
    private DecodingUtilsKt() {
    }

    public static JsonDecoder asJsonDecoder(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "<this>");
        // Returns the same object cast, so the serializer keeps working on the decoder it was
        // given.
        if (decoder instanceof JsonDecoder) {
            return (JsonDecoder) decoder;
        }
        throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder.getClass());
    }

    public static void verifyEncoder(Encoder encoder) {
        Checks.checkNotNullParameter(encoder, "encoder");
        // Only checks the type; the caller goes on with the encoder it already has, so nothing is
        // returned.
        if (!(encoder instanceof JsonWriter)) {
            throw new IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder.getClass());
        }
    }

    /**
     * The error for input that doesn't fit: the offset in the input (-1 when unknown), the message
     * and the input it was read from.
     */
    public static DecodingException decodingError(int offset, String message, CharSequence input) {
        Checks.checkNotNullParameter(message, "message");
        Checks.checkNotNullParameter(input, "input");
        // Example: offset 12 and message m give "Unexpected JSON token at offset 12: m", while
        // offset -1 gives just m. In both cases the input follows after a newline.
        String text = offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message;
        return new DecodingException(text + "\nJSON input: " + input);
    }

    /**
     * The element for a node of the JSON reader's tree (JsonParser.parse): maps become objects
     * (keys in input order), lists arrays, literals JsonLiteral and JsonParser.NULL JSON's null.
     */
    public static JsonElement toElement(Object node) {
        // The node is compared by identity with the reader's NULL marker, so only that object
        // becomes JSON null.
        if (node == JsonParser.NULL) {
            return ElementSerializerProvider.INSTANCE;
        }
        if (node instanceof JsonParser.Literal) {
            JsonParser.Literal literal = (JsonParser.Literal) node;
            // isString is kept, so a quoted "1" and a bare 1 stay different literals.
            return new JsonLiteral(literal.content, literal.isString);
        }
        if (node instanceof Map) {
            LinkedHashMap content = new LinkedHashMap();
            for (Object entry : ((Map) node).entrySet()) {
                // Values are converted recursively and keys are stored unchanged; LinkedHashMap
                // keeps the reader's order.
                content.put(((Map.Entry) entry).getKey(), toElement(((Map.Entry) entry).getValue()));
            }
            return new ObjectNode(content);
        }
        if (node instanceof List) {
            ArrayList content = new ArrayList();
            for (Object item : (List) node) {
                content.add(toElement(item));
            }
            return new JsonArray(content);
        }
        // Any node that is none of these four kinds fails here rather than turning into some
        // element.
        throw new DecodingException("Unexpected JSON node " + node);
    }

    /**
     * The unsigned value of a decimal text, or null when the text isn't one (a sign other than a
     * leading plus, other characters, or more than 64 bits).
     */
    public static UnsignedLong toUnsignedLongOrNull(String text) {
        Checks.checkNotNullParameter(text, "<this>");
        try {
            // parseUnsignedLong accepts values up to 2^64 - 1. Example: 18446744073709551615 is
            // stored as the long -1, while 18446744073709551616 or -1 throw and give null.
            return new UnsignedLong(Long.parseUnsignedLong(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
