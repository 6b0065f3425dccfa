/*
 * A plain holder of four final fields, each set once in the constructor.
 */
package app.syleren;

import android.graphics.Rect;

/**
 * What one output of a camera stream asks for: its target (preview, capture, analysis), the crop
 * of the input it shows, its rotation in degrees and whether it is mirrored. It keys the outputs in
 * EmptyStateBinding.linkConsumer, so it is compared by identity.
 */
public final class OutputSpec {
    public final int target;
    public final Rect cropRect;
    public final int rotation;
    public final boolean mirroring;

    public OutputSpec(int target, Rect cropRect, int rotation, boolean mirroring) {
        Checks.checkNotNullParameter(cropRect, "cropRect");
        this.target = target;
        // The Rect is stored as passed, not copied, so changes its owner makes to that Rect show
        // through this spec.
        this.cropRect = cropRect;
        this.rotation = rotation;
        this.mirroring = mirroring;
    }
}
