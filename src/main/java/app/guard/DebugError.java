/*
 * Exception type carrying only a message, handed unchanged to BaseException.
 */
package app.guard;

public class DebugError extends BaseException {
    public DebugError(String message) {
        super(message);
    }
}
