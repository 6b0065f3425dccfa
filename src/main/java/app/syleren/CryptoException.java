/*
 * A checked exception that only passes a message, a cause, or both up to Exception; it adds no
 * state of its own.
 */
package app.syleren;

/**
 * One checked type for every failure of a cryptographic step (missing algorithm, bad key, bad
 * padding, bad encoding), so callers handle crypto failures in one place.
 */
public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(Throwable cause) {
        super(cause);
    }

    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
