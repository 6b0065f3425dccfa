/*
 * Abstract unchecked base exception built from a message or a cause.
 */
package app.syleren;

public abstract class InternalException extends RuntimeException {
    public InternalException(String message) {
        super(message);
    }

    public InternalException(Throwable cause) {
        super(cause);
    }
}
