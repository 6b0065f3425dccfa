package app.syleren;

/*
 * Stand-in: CameraX (Camera2CameraControlImpl, the camera control) internal role of
 * CaptureRequestAdapter that nothing in the app builds or calls; here so that class compiles.
 */

import java.util.concurrent.Executor;

public class CaptureController {
    // The camera's executor, on which request updates run.
    public final Executor executor;

    public CaptureController(Executor executor) {
        this.executor = executor;
    }

    // The listeners that each capture result of the camera is handed to (ZoomControl's among them).
    public final java.util.Set captureResultListeners = new java.util.HashSet();

    public void addCaptureResultListener(CaptureResultFilter listener) {
        this.captureResultListeners.add(listener);
    }
}
