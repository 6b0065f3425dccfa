// Stand-in: CameraX internal role (forwarding of onCaptureBufferLost to the executor) of
// CaptureCallbackExecutor that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CaptureBufferLostTask implements Runnable {
    public final CaptureCallbackExecutor executor;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final Surface target;
    public final long frameNumber;
    public final int kind;

    public CaptureBufferLostTask(CaptureCallbackExecutor executor, CameraCaptureSession session, CaptureRequest request, Surface target, long frameNumber, int kind) {
        this.executor = executor;
        this.session = session;
        this.request = request;
        this.target = target;
        this.frameNumber = frameNumber;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.executor.callback.onCaptureBufferLost(this.session, this.request, this.target, this.frameNumber);
    }
}
