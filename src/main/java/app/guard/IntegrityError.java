/*
 * Exception type whose sole state is the message passed to BaseException.
 */
package app.guard;

public class IntegrityError extends BaseException {
    public IntegrityError(String message) {
        super(message);
    }
}
