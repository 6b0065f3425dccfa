/*
 * Unchecked exception for container failures that carries either a message with a numeric code or
 * a message with a wrapped cause; the cause constructor always sets code to 0.
 */
package app.syleren;

/** The container was started twice, or a definition is missing or failed to build its value. */
public final class ContainerException extends RuntimeException {
    /** A number of the failure for the log; 0 where none was given. */
    public final int code;

    public ContainerException(String message, int code) {
        super(message);
        this.code = code;
    }

    public ContainerException(String message, Throwable cause) {
        super(message, cause);
        this.code = 0;
    }
}
