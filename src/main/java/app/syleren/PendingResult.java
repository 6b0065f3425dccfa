/*
 * The fields are shared between the completion source and readers: done is flipped under lock so
 * only the first completion counts, error keeps a failure, and the listener starts as a no-op.
 */
package app.syleren;

/**
 * A result that a completion source sets later (ContentInfoWrapper kind 15: complete or fail).
 * Only the first of them counts: done is set under lock, and the listener is told once.
 */
public final class PendingResult extends TaskResult {
    public final Object lock = new Object();
    public boolean done;
    public Exception error;
    // Told when the result is set (a CompletionListener); until one is attached, completing tells
    // nobody.
    public Object listener = (CompletionListener) task -> { };

    public PendingResult() {
        super();
    }
}
