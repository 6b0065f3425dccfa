package app.syleren;

import android.hardware.camera2.CameraCaptureSession;

/*
 * Stand-in: CameraX camera2 (CameraCaptureSessionStateCallbacks' no-op callback) internal role of
 * CaptureConfigBuilder that nothing in the app builds or calls; here so that class compiles.
 */
public final class EmptySessionStateCallback extends CameraCaptureSession.StateCallback {
    @Override
    public void onConfigured(CameraCaptureSession session) {
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
    }
}
