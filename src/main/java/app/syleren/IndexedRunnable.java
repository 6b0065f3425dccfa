package app.syleren;

/**
 * Small deferred jobs, chosen by kind. Kind 27: a session's surface came to its end (its termination
 * future completed) before the TextureView preview gave it a surface: the preview lets the session go.
 * Once a surface was given, SurfaceTask lets it go when the camera is done with the surface.
 */
public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public IndexedRunnable(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                TextureViewPreview preview = (TextureViewPreview) this.owner;
                if (preview.useCase == this.value && preview.surfaceFuture == null) {
                    preview.useCase = null;
                }
                return;
            }
        }
    }
}
