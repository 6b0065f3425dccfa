package app.syleren;

import android.hardware.camera2.CameraCaptureSession;

/*
 * Stand-in: camera2 (SynchronizedCaptureSessionBaseImpl's platform StateCallback, kind 1) internal role of
 * OpenCaptureSessionFunction that nothing in the app builds or calls; here so that class compiles. It keeps
 * the platform session it was configured with for its session (target, a CameraSession2).
 */
public final class CallbackWrapper extends CameraCaptureSession.StateCallback {
    public final int kind;
    public final Object target;
    public CameraCaptureSession session;

    public CallbackWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        // Only keeps the session; CameraX's callback also hands it on and completes the open
        // future.
        this.session = session;
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        this.session = session;
    }
}
