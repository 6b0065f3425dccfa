/*
 * A single-method callback, so a lambda can implement it; the implementer decides what to do with
 * the Throwable.
 */
package app.syleren;

/**
 * Told when work that was waited for failed, with what it failed with (any Throwable, not only an
 * Exception as Play services' OnFailureListener takes): the camera's surface processing hands its
 * downstream failures here, and an animation task's error listeners are removed under this name.
 */
public interface FailureListener {
    void onFailure(Throwable t);
}
