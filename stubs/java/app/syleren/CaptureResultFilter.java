package app.syleren;

/*
 * Stand-in: CameraX (Camera2CameraControlImpl.CaptureResultListener) internal role of
 * CaptureResultListener that nothing in the app builds or calls; here so that class compiles.
 */

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultFilter {
    // True when the listener is done and can be removed.
    boolean matches(TotalCaptureResult captureResult);
}
