/*
 * Carries a task outcome as a value or a throwable, plus an int code. The one-argument
 * constructors and the protected constructor all leave code at 0, so only the two-argument
 * constructor sets another code. value and exception stay mutable so that a subclass can fill them
 * later.
 */
package app.syleren;

/**
 * The outcome of a task: a value or the exception that ended it. ResultTask holds one (a
 * finished load: value, or exception when it failed); the detector-task suppliers hand out one
 * with their request record and a code; PendingResult is the one a completion source fills in
 * later.
 */
public class TaskResult {
    public Object value;
    public Throwable exception;
    // The code a supplier hands out with its value (0 for a detector request).
    public final int code;

    public TaskResult(Object value) {
        this(value, 0);
    }

    public TaskResult(Throwable exception) {
        this.exception = exception;
        this.code = 0;
    }

    public TaskResult(Object value, int code) {
        this.value = value;
        this.code = code;
    }

    // Not finished yet: the subclass that completes later sets value or exception itself.
    protected TaskResult() {
        this.code = 0;
    }
}
