package app.syleren;

import android.hardware.camera2.CameraDevice;

import java.util.List;

/*
 * Stand-in: camera2 (the open step that a session's opening waits for other sessions before: the
 * SynchronizedCaptureSession's openCaptureSession, called through its opener) internal role of
 * CameraSessionMapper that nothing in the app builds or calls; here so that class compiles.
 */
public final class CameraSessionHelper {
    public static ListenableFuture createSession(Object opener, CameraDevice device, SessionConfigHolder config, List surfaces) {
        return ((SessionOpener) opener).openCaptureSession(device, config, surfaces);
    }
}
