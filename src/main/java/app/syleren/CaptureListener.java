/*
 * Reacts to completed camera captures by submitting a request built from the frame held in the
 * owning session's capture state. A mode of 0 makes the callback do nothing. Any other mode does
 * the submission while holding the owner's lock, so captureState is read under the same lock as
 * other code that uses it.
 */
package app.syleren;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import guard.StringLookup;

import java.util.Collections;

public final class CaptureListener extends CameraCaptureSession.CaptureCallback {
    public final int mode;
    public final CaptureSession owner;

    public CaptureListener(CaptureSession owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session,
                                   CaptureRequest request, TotalCaptureResult result) {
        switch (this.mode) {
            case 0:
                return;
            default:
                Object lock;
                // The owner's lock is taken before captureState is read. A null state skips the
                // submission entirely.
                lock = this.owner.lock;
                synchronized (lock) {
                    CaptureState captureState = this.owner.captureState;
                    if (captureState != null) {
                        Frame frame = captureState.frame;
                        CameraLog.log(StringLookup.get(1896));
                        CaptureSession camera = this.owner;
                        // getClass() throws NullPointerException here if frameAdapter is null,
                        // before any request is submitted.
                        camera.frameAdapter.getClass();
                        camera.submitRequests(Collections.singletonList(FrameAdapter.wrap(frame)));
                    }
                }
                return;
        }
    }
}
