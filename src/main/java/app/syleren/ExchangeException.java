/*
 * Checked, so callers must catch or declare it. Exception(Throwable) makes the message the cause's
 * toString, or null when there is no cause.
 */
package app.syleren;

/**
 * A data exchange with another app failed (ExchangeClient): code says which step, the cause
 * what went wrong (5: the request or response could not be encrypted, decrypted or read).
 */
public final class ExchangeException extends Exception {
    public final int code;

    public ExchangeException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
