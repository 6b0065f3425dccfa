/*
 * Moves each camera device state callback onto an executor rather than handling it on the
 * delivering thread. Every override builds a task holding this dispatcher, so the task can reach
 * the wrapped callback, and executes it.
 */
package app.syleren;

import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

public final class CameraDeviceCallbackDispatcher
extends CameraDevice.StateCallback {
    public final Executor executor;
    public final CameraDevice.StateCallback callback;

    public CameraDeviceCallbackDispatcher(ExecutorProvider2 executor, CameraDevice.StateCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onClosed(CameraDevice device) {
        // CameraStateDispatcher gets a distinct code per event: 0 here, 1 for disconnected and 2
        // for opened.
        this.executor.execute(new CameraStateDispatcher(this, device, 0));
    }

    @Override
    public void onDisconnected(CameraDevice device) {
        this.executor.execute(new CameraStateDispatcher(this, device, 1));
    }

    @Override
    public void onError(CameraDevice device, int error) {
        this.executor.execute(new CameraErrorTask(this, device, error, 1));
    }

    @Override
    public void onOpened(CameraDevice device) {
        this.executor.execute(new CameraStateDispatcher(this, device, 2));
    }
}
