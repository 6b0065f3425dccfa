// Stand-in: CameraX internal role (the error task of its camera-device state callback executor wrapper)
// of CameraDeviceCallbackDispatcher that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

import android.hardware.camera2.CameraDevice;

/** Hands one camera error to the wrapped state callback when run. */
public final class CameraErrorTask implements Runnable {
    public final CameraDeviceCallbackDispatcher dispatcher;
    public final CameraDevice device;
    public final int error;
    public final int kind;

    public CameraErrorTask(CameraDeviceCallbackDispatcher dispatcher, CameraDevice device, int error, int kind) {
        this.dispatcher = dispatcher;
        this.device = device;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.dispatcher.callback.onError(this.device, this.error);
    }
}
