/*
 * Passes null as the cause, so getCause is always null. With the stack-trace flag at zero,
 * fillInStackTrace records nothing and getStackTrace returns an empty array. With the suppression
 * flag at zero, addSuppressed is ignored.
 */
package app.syleren;

/**
 * A throwable that stands for a failure without being thrown where it happened: it carries only its
 * message. The two flags (non-zero = on) say whether suppressed exceptions may be added and whether
 * a stack trace is taken; FailureResult's shared DEFAULT has neither, so building it costs nothing.
 */
public final class ErrorDetail extends Throwable {
    public ErrorDetail(String message, int enableSuppression, int writableStackTrace) {
        super(message, null, enableSuppression != 0, writableStackTrace != 0);
    }
}
