/*
 * Exception type whose only content is a message handed to BaseException.
 */
package app.guard;

public class TamperError extends BaseException {
    public TamperError(String message) {
        super(message);
    }
}
