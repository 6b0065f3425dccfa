/*
 * Error info that adds an int code, a long timestamp and another string to the type and message
 * passed to ErrorInfo.
 */
package app.syleren;

public final class TimedErrorInfo extends ErrorInfo {
    public final int code;
    public final long timestamp;
    public final String message;

    public TimedErrorInfo(int type, String message, int code, long timestamp, String errorData) {
        super(type, message);
        this.code = code;
        this.timestamp = timestamp;
        this.message = errorData;
    }
}
