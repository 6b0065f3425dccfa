/*
 * Immutable pair whose constructor checks nothing: type may be any int and message may be null.
 * Subclasses add their own fields.
 */
package app.syleren;

/**
 * An error of a given type with its message; TimedErrorInfo adds code, time and data.
 */
public class ErrorInfo {
    public final int type;
    public final String message;

    public ErrorInfo(int type, String message) {
        this.type = type;
        this.message = message;
    }
}
