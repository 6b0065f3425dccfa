package app.syleren;

import android.graphics.Rect;
import android.util.Size;

import androidx.arch.core.util.Function;

/*
 * Stand-in: CameraX (surface output of a processor edge) internal role of EmptyStateBinding
 * (linkConsumer) that nothing in the app builds or calls; here so that class compiles.
 */
public final class SurfaceOutputBuilder implements Function {
    public final StreamEdge edge;
    public final DeferredSurface surface;
    public final int target;
    public final Size size;
    public final Rect cropRect;
    public final int rotation;
    public final boolean mirroring;
    public final Controller controller;

    public SurfaceOutputBuilder(StreamEdge edge, DeferredSurface surface, int target, Size size, Rect cropRect, int rotation, boolean mirroring, Controller controller) {
        this.edge = edge;
        this.surface = surface;
        this.target = target;
        this.size = size;
        this.cropRect = cropRect;
        this.rotation = rotation;
        this.mirroring = mirroring;
        this.controller = controller;
    }

    // Hands the resolved surface on unchanged.
    @Override
    public Object apply(Object resolved) {
        // CameraX builds a SurfaceOutputImpl from this builder's fields instead.
        return resolved;
    }
}
