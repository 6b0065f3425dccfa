/*
 * A single-method callback, so a lambda can serve as the cancellation handler.
 */
package app.syleren;

/**
 * What a cancellable suspension runs when it is cancelled (CodecUtils.invokeOnCancellation installs
 * it): cause is the cancellation's cause, or null.
 */
public interface CancelAction {
    void invoke(Throwable cause);
}
