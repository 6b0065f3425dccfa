/*
 * A callback pair for an asynchronous camera step, split into a success path and a failure path.
 */
package app.syleren;

/**
 * The outcome of an asynchronous camera step: its result once available, or why it failed.
 */
public interface CaptureCallbacks {
    void onSurfaceAvailable(Object result);

    void onFailure(Throwable error);
}
