// Stand-in: CameraX internal role (forwarding of onCaptureStarted to the executor) of
// CaptureCallbackExecutor that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureStartedTask implements Runnable {
    public final CaptureCallbackExecutor executor;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;
    public final long frameNumber;

    public CaptureStartedTask(CaptureCallbackExecutor executor, CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        this.executor = executor;
        this.session = session;
        this.request = request;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Override
    public void run() {
        this.executor.callback.onCaptureStarted(this.session, this.request, this.timestamp, this.frameNumber);
    }
}
