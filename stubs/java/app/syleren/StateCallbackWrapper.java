// Stand-in: camera2 compat (CameraCaptureSessionCompat's executor-bound state callback) internal role of
// CameraSessionCreator and CameraCaptureSessionFactory that nothing in the app builds or calls; here so
// that those classes compile. Each device event is handed to the wrapped callback on the executor.
package app.syleren;

import android.hardware.camera2.CameraCaptureSession;

import java.util.concurrent.Executor;

/**
 * Unlike the CameraX compat wrapper, this stub forwards neither onSurfacePrepared nor
 * onCaptureQueueEmpty, so the base class's empty versions run for both.
 */
public final class StateCallbackWrapper extends CameraCaptureSession.StateCallback {
    public final Executor executor;
    public final CameraCaptureSession.StateCallback callback;

    public StateCallbackWrapper(Executor executor, CameraCaptureSession.StateCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        this.executor.execute(() -> this.callback.onConfigured(session));
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        this.executor.execute(() -> this.callback.onConfigureFailed(session));
    }

    @Override
    public void onReady(CameraCaptureSession session) {
        this.executor.execute(() -> this.callback.onReady(session));
    }

    @Override
    public void onActive(CameraCaptureSession session) {
        this.executor.execute(() -> this.callback.onActive(session));
    }

    @Override
    public void onClosed(CameraCaptureSession session) {
        this.executor.execute(() -> this.callback.onClosed(session));
    }
}
