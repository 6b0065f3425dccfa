/*
 * A checked exception with a message and a cause, used to fail the future of a cancelled camera
 * operation.
 */
package app.syleren;

/**
 * Fails a camera operation's future when the operation was cancelled, for example because a
 * newer request of the same kind replaced it. The message names the operation.
 */
public final class CancelledException extends Exception {

    public CancelledException(String message, Throwable cause) {
        super(message, cause);
    }
}
