/*
 * Completion callback for the future that reports when the camera is finished with a surface made
 * from a retained TextureView texture. onSurfaceAvailable releases the SurfaceTexture and clears
 * the pendingSurfaceTexture of the preview it reaches through the listener's owner, and onFailure
 * turns any failure of that future into an IllegalStateException.
 */
package app.syleren;

import android.graphics.SurfaceTexture;

/**
 * Kind 21: a TextureView preview's texture was destroyed while the camera still drew into its surface;
 * the texture was kept alive, and once the camera is done with the surface it is released here and the
 * preview no longer keeps it for a reattach.
 */
public final class SurfaceDestroyedCallback implements CaptureCallbacks {
    public final TextureViewSurfaceListener listener;
    public final SurfaceTexture surfaceTexture;
    public final int kind;

    public SurfaceDestroyedCallback(TextureViewSurfaceListener listener, SurfaceTexture surfaceTexture, int kind) {
        this.listener = listener;
        this.surfaceTexture = surfaceTexture;
        this.kind = kind;
    }

    @Override
    public final void onSurfaceAvailable(Object result) {
        // A second surface for one session would mean the camera drew into a surface it was never given.
        if (Integer.valueOf(CameraSession.RESULT_SURFACE_ALREADY_PROVIDED).equals(result)) {
            throw new IllegalStateException("Unexpected result from SurfaceRequest. Surface was provided twice.");
        }
        TagLogger.verbose("TextureViewImpl");
        this.surfaceTexture.release();
        TextureViewPreview preview = this.listener.owner;
        if (preview.pendingSurfaceTexture != null) {
            preview.pendingSurfaceTexture = null;
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", error);
    }
}
