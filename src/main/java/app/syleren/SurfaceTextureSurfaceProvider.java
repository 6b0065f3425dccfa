/*
 * Answers a camera surface request with a Surface backed by a SurfaceTexture sized to the
 * requested resolution. The Surface is handed to the session on the default executor.
 */
package app.syleren;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureSurfaceProvider implements SurfaceProvider {
    @Override
    public final void onSurfaceRequested(CameraSession cameraSession) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(cameraSession.resolution.getWidth(), cameraSession.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The completion consumer receives both the surface and its texture, so both are available
        // when the session reports back.
        cameraSession.provideSurface(surface, ExecutorProvider.defaultExecutor(), new ActionConsumer(surface, 1, surfaceTexture));
    }
}
