// Stand-in: CameraX internal role (forwarding of onCaptureSequenceAborted to the executor) of
// CaptureCallbackExecutor that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

import android.hardware.camera2.CameraCaptureSession;

public final class SequenceAbortedTask implements Runnable {
    public final CaptureCallbackExecutor executor;
    public final CameraCaptureSession session;
    public final int sequenceId;
    public final int kind;

    public SequenceAbortedTask(CaptureCallbackExecutor executor, CameraCaptureSession session, int sequenceId, int kind) {
        this.executor = executor;
        this.session = session;
        this.sequenceId = sequenceId;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.executor.callback.onCaptureSequenceAborted(this.session, this.sequenceId);
    }
}
