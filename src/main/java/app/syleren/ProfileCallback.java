/*
 * A single-method interface, so an implementation can be a lambda.
 */
package app.syleren;

/**
 * Receives the result codes of a baseline profile installation, with the data (an exception for
 * the failure codes) that came with them.
 */
public interface ProfileCallback {
    void logResult(int code, Object data);
}
