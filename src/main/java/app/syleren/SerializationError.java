/*
 * Extends IllegalArgumentException, so these errors are unchecked, and a catch of
 * IllegalArgumentException also catches them.
 */
package app.syleren;

/** Base of the errors of serializing and reading models (kotlinx's SerializationException). */
public class SerializationError extends IllegalArgumentException {
    public SerializationError(String message) {
        super(message);
    }

    public SerializationError(String message, Throwable cause) {
        super(message, cause);
    }
}
