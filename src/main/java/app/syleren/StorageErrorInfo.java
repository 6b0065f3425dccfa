/*
 * Lets callers branch on a storage failure by its numeric code and a fatal flag, without depending
 * on the concrete exception type.
 */
package app.syleren;

/**
 * The code and severity of a failed secure-storage operation, as AuthGateway maps them to the
 * app's error codes (100-103, 200-203, 301-303 and 305, 400-404).
 */
public interface StorageErrorInfo {
    int getCode();

    /** A fatal storage error is passed on to the caller instead of becoming a failure result. */
    boolean isFatal();
}
