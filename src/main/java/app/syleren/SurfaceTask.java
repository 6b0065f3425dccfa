/*
 * Cleanup that runs after the camera stops using a surface given by a TextureView preview. It
 * first notifies and drops the preview's SurfaceReleaseListener, then releases the Surface, then
 * clears the preview's surfaceFuture and useCase only where they still hold this task's own future
 * and session.
 */
package app.syleren;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs when the camera is done with a surface a TextureView preview gave to a session (kind 5): the
 * preview's release listener hears of it once, the surface is released, and the preview forgets the future
 * and session unless newer ones took their place meanwhile.
 */
public final class SurfaceTask implements Runnable {
    public final TextureViewPreview preview;
    public final Surface surface;
    public final ListenableFuture releaseFuture;
    public final CameraSession session;
    public final int kind;

    public SurfaceTask(TextureViewPreview preview, Surface surface, ListenableFuture releaseFuture, CameraSession session, int kind) {
        this.preview = preview;
        this.surface = surface;
        this.releaseFuture = releaseFuture;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TextureViewPreview preview = this.preview;
        TagLogger.verbose("TextureViewImpl");
        // The listener is read and cleared together, so one set listener hears onSurfaceNotInUse
        // once even when several tasks run.
        SurfaceReleaseListener listener = preview.surfaceCallback;
        if (listener != null) {
            listener.onSurfaceNotInUse();
            preview.surfaceCallback = null;
        }
        this.surface.release();
        if (preview.surfaceFuture == this.releaseFuture) {
            preview.surfaceFuture = null;
        }
        // Identity checks: if session B replaced session A before A's surface was released, A's
        // task finds useCase == B and leaves it, so B's state survives.
        if (preview.useCase == this.session) {
            preview.useCase = null;
        }
    }
}
