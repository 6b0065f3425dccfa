/*
 * Carries no message or cause, so its stack trace is all it reports.
 */
package app.syleren;

/**
 * Thrown where an exhaustive switch over an enum meets a constant it has no case for (kotlin's
 * NoWhenBranchMatchedException): a constant added later without a case of its own.
 */
public class MissingStateException extends RuntimeException {
    public MissingStateException() {
        super();
    }
}
