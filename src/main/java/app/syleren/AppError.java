/*
 * Defines an Error subclass that only forwards message and cause.
 */
package app.syleren;

public final class AppError extends Error {
    public AppError(String message) {
        super(message);
    }

    public AppError(String message, Throwable cause) {
        super(message, cause);
    }
}
