/*
 * Runtime exception that carries an integer error code alongside its message and optional cause.
 */
package app.syleren;

/**
 * 带有错误码
 */
public final class ErrorCodeException extends RuntimeException {
    /**
     * Code given by the caller; the constructors without a code argument set -1.
     */
    public final int code;

    public ErrorCodeException(String str) {
        super(str);
        this.code = -1;
    }

    public ErrorCodeException(String str, int i) {
        super(str);
        this.code = i;
    }

    public ErrorCodeException(String str, Exception exc) {
        super(str, exc);
        this.code = -1;
    }

    public ErrorCodeException(String str, Exception exc, int i) {
        super(str, exc);
        this.code = i;
    }
}
