/*
 * A single callback for an awaited operation's completion; it carries no result and no error.
 */
package app.syleren;

/**
 * Told that an operation it waited for has completed (NoOpHandler ignores it; CallbackAdapter kind
 * 0 passes a completion on to it whatever the outcome).
 */
public interface CompletionHandle {
    void onComplete();
}
