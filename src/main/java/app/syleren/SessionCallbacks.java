/*
 * Abstract listener for capture session events. Subclasses implement all eight methods, each given
 * the CaptureSession concerned, and onSurfacePrepared also receives the prepared Surface.
 */
package app.syleren;

import android.view.Surface;

public abstract class SessionCallbacks {
    public abstract void onActive(CaptureSession captureSession);

    public abstract void onClosed(CaptureSession captureSession);

    public abstract void onConfigureFailed(CaptureSession captureSession);

    public abstract void onConfigured(CaptureSession captureSession);

    public abstract void onIdle(CaptureSession captureSession);

    public abstract void onReady(CaptureSession captureSession);

    public abstract void onSurfaceChanged(CaptureSession captureSession);

    public abstract void onSurfacePrepared(CaptureSession captureSession, Surface surface);
}
