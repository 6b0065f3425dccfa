/*
 * Carries an owner, a kind and a value so that the work can run later on another thread.
 */
package app.syleren;

/**
 * Small jobs posted to another thread, by kind. 26 (surface provider, session): a session's surface request
 * that came off the main thread is answered on it.
 */
public final class TaggedRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public TaggedRunnable(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        // Only the default branch exists, so every kind runs the surface request; owner must be a
        // PreviewSurfaceProvider and value a CameraSession, or the casts throw ClassCastException.
        switch (this.kind) {
            default:
                ((PreviewSurfaceProvider) this.owner).onSurfaceRequested((CameraSession) this.value);
                return;
        }
    }
}
