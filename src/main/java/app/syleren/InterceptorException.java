/*
 * Wraps any Throwable in an unchecked exception, so a failure can leave code that declares no
 * checked exceptions.
 */
package app.syleren;

/**
 * Carries a failure out of an interceptor unchecked; HttpRequests unwraps it, so the cause (for
 * example a failed TLS handshake) still picks the synthetic status.
 */
public final class InterceptorException extends RuntimeException {
    public InterceptorException(Throwable cause) {
        super(cause);
    }
}
