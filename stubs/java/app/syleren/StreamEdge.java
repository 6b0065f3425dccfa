package app.syleren;

import android.util.Size;

/*
 * Stand-in: CameraX (surface processor node's edge) internal role of EmptyStateBinding
 * (linkConsumer) that nothing in the app builds or calls; here so that class compiles.
 */
public class StreamEdge {
    public final Spec streamSpec;
    public final boolean hasTransform;
    public final DeferredSurface surface;
    // Set once a consumer is linked to this edge.
    public boolean linked;
    public boolean closed;

    public StreamEdge(Spec streamSpec, boolean hasTransform, DeferredSurface surface) {
        this.streamSpec = streamSpec;
        this.hasTransform = hasTransform;
        this.surface = surface;
    }

    public void checkNotClosed() {
        if (this.closed) {
            throw new IllegalStateException("Edge is already closed.");
        }
    }

    // The stream's resolution.
    public static final class Spec {
        public final Size size;

        public Spec(Size size) {
            this.size = size;
        }
    }
}
