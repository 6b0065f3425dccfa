/*
 * Exception type holding only a message passed to BaseException.
 */
package app.guard;

public class RootError extends BaseException {
    public RootError(String message) {
        super(message);
    }
}
