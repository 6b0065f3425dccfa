/*
 * Carries the cause of a failure and a handled flag. The two-argument constructor first runs the
 * one-argument one, which rejects a null cause, and then sets the flag. toString shows the runtime
 * class name, so subclasses print as themselves.
 */
package app.syleren;

/**
 * The state of a job or continuation that completed with an exception (kotlinx's
 * CompletedExceptionally): a continuation resumed from it fails with cause.
 */
public class FailedState {
    public final Throwable cause;
    /** Whether the exception was handled already (kotlinx's _handled). */
    public boolean handled;

    public FailedState(Throwable cause) {
        Checks.checkNotNullParameter(cause, "cause");
        this.cause = cause;
    }

    public FailedState(Throwable cause, boolean handled) {
        this(cause);
        this.handled = handled;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
