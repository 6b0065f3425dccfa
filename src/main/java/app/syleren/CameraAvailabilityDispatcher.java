/*
 * Forwards CameraManager availability events to a delegate callback by posting each event as a
 * task on the given executor. close sets a flag under the lock, and once it is set no further
 * tasks are posted.
 */
package app.syleren;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

public final class CameraAvailabilityDispatcher extends CameraManager.AvailabilityCallback {
    public final CameraManager.AvailabilityCallback delegate;
    public final Executor executor;

    public boolean closed = false;
    /**
     * Guards closed. A callback that has passed the check finishes posting before close can
     * return, and none posts afterwards.
     */
    public final Object lock = new Object();

    public CameraAvailabilityDispatcher(CameraExecutor cameraExecutor, CameraAvailabilityListener cameraAvailabilityListener) {
        this.executor = cameraExecutor;
        this.delegate = cameraAvailabilityListener;
    }

    /**
     * Does not withdraw tasks already handed to the executor.
     */
    public final void close() {
        synchronized (this.lock) {
            this.closed = true;
        }
    }

    @Override
    public final void onCameraAccessPrioritiesChanged() {
        synchronized (this.lock) {
            if (!this.closed) {
                this.executor.execute(new CameraAccessTask(10, this));
            }
        }
    }

    @Override
    public final void onCameraAvailable(String str) {
        synchronized (this.lock) {
            if (!this.closed) {
                // The flag 0 versus 1 is all that separates this task from the one
                // onCameraUnavailable posts.
                this.executor.execute(new CameraCallbackRunnable(this, str, 0));
            }
        }
    }

    @Override
    public final void onCameraUnavailable(String str) {
        synchronized (this.lock) {
            if (!this.closed) {
                this.executor.execute(new CameraCallbackRunnable(this, str, 1));
            }
        }
    }
}
