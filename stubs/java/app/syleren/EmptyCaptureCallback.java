package app.syleren;

import android.hardware.camera2.CameraCaptureSession;

/*
 * Stand-in: CameraX camera2 (Camera2CaptureCallbacks' no-op session capture callback) internal role
 * of CaptureConfigBuilder that nothing in the app builds or calls; here so that class compiles. The
 * platform callback's methods already do nothing.
 */
public final class EmptyCaptureCallback extends CameraCaptureSession.CaptureCallback {
}
