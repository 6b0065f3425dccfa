/*
 * The int constructor builds the message from the index: index 3 gives "An unknown field for index
 * 3". The String constructor passes a message through unchanged.
 */
package app.syleren;

/** A generated serializer got an element index its descriptor doesn't have. */
public class UnknownFieldException extends SerializationError {
    public UnknownFieldException(String message) {
        super(message);
    }

    public UnknownFieldException(int index) {
        this("An unknown field for index " + index);
    }
}
