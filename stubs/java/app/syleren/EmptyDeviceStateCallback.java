package app.syleren;

import android.hardware.camera2.CameraDevice;

/*
 * Stand-in: CameraX camera2 (CameraDeviceStateCallbacks' no-op callback) internal role of
 * CaptureConfigBuilder that nothing in the app builds or calls; here so that class compiles.
 */
public final class EmptyDeviceStateCallback extends CameraDevice.StateCallback {
    @Override
    public void onOpened(CameraDevice camera) {
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
    }

    @Override
    public void onError(CameraDevice camera, int error) {
    }
}
