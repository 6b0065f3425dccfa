package app.syleren;

import android.hardware.camera2.CameraDevice;

import java.util.List;

/*
 * Stand-in: camera2 (SynchronizedCaptureSessionOpener.OpenerImpl) internal role of OpenCaptureSessionFunction
 * and CameraSessionHelper that nothing in the app builds or calls; here so that those classes compile.
 */
public interface SessionOpener {
    /** Opens a capture session on the device with the configuration; done once the session is configured. */
    ListenableFuture openCaptureSession(CameraDevice device, SessionConfigHolder config, List deferredSurfaces);
}
