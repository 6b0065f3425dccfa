/*
 * Forwards one camera device state change to the callback held by a
 * CameraDeviceCallbackDispatcher, packaged as a Runnable so the call can run later.
 */
package app.syleren;

import android.hardware.camera2.CameraDevice;

public final class CameraStateDispatcher implements Runnable {
    public final int stateCode;
    public final CameraDeviceCallbackDispatcher callback;
    public final CameraDevice device;

    public CameraStateDispatcher(CameraDeviceCallbackDispatcher dispatcher, CameraDevice cameraDevice, int stateCode) {
        this.stateCode = stateCode;
        this.callback = dispatcher;
        this.device = cameraDevice;
    }

    @Override
    public final void run() {
        switch (this.stateCode) {
            case 0:
                this.callback.callback.onClosed(this.device);
                return;
            case 1:
                this.callback.callback.onDisconnected(this.device);
                return;
            // Every code other than 0 and 1 counts as opened, so 2 or any other value calls
            // onOpened.
            default:
                this.callback.callback.onOpened(this.device);
                return;
        }
    }
}
