/*
 * Immutable error record that adds a code, timestamp, path and message to the status and error
 * text passed up to ApiErrorBase.
 */
package app.syleren;

public final class ApiErrorDetails extends ApiErrorBase {
    public final int code;
    public final long timestamp;
    public final String path;
    public final String message;

    public ApiErrorDetails(int status, String error, int code, long timestamp, String path, String message) {
        super(status, error);
        this.code = code;
        this.timestamp = timestamp;
        this.path = path;
        this.message = message;
    }
}
