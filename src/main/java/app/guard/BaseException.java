/*
 * Unchecked exception root that only hands its message to RuntimeException, so all its subtypes
 * can be caught together through this one type.
 */
package app.guard;

/**
 * Base of the shield's errors (tamper, root, integrity, debug, ...); each subtype only carries its
 * message. Unchecked, as the native side raises them through methods that declare nothing.
 */
public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }
}
