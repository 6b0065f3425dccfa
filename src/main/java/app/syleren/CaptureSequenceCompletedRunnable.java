/*
 * Defers a camera capture-sequence-completed notification. The session, sequence id and frame
 * number are captured at construction and passed unchanged to the executor's callback when the
 * task is run, so the callback fires on whichever thread runs this Runnable.
 */
package app.syleren;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSequenceCompletedRunnable implements Runnable {

    public final CaptureCallbackExecutor executor;

    public final CameraCaptureSession session;

    public final int sequenceId;

    public final long frameNumber;

    public CaptureSequenceCompletedRunnable(CaptureCallbackExecutor executor, CameraCaptureSession session, int sequenceId, long frameNumber) {
        this.executor = executor;
        this.session = session;
        this.sequenceId = sequenceId;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        this.executor.callback.onCaptureSequenceCompleted(this.session, this.sequenceId, this.frameNumber);
    }
}
