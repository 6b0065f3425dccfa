/*
 * Adds nothing to SerializationError but its type; decodingError in DecodingUtilsKt is where the
 * message gets its offset and input.
 */
package app.syleren;

/**
 * Input that can't be read into the model: malformed JSON, a value of the wrong type, a key the model
 * doesn't know, a required field that is missing. The gateways turn it into their "bad body" result.
 */
public class DecodingException extends SerializationError {
    public DecodingException(String message) {
        super(message);
    }
}
