package app.syleren;

/*
 * Stand-in: CameraX (the camera control's request-option update, run on its executor) internal role
 * of CaptureRequestAdapter that nothing in the app builds or calls; here so that class compiles. With
 * no camera behind it, the stand-in completes the caller's future at once.
 */

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureTask implements Runnable {
    public final CaptureController controller;
    public final CallbackToFutureAdapter.Completer completer;
    public final int kind;

    public CaptureTask(CaptureController controller, CallbackToFutureAdapter.Completer completer, int kind) {
        this.controller = controller;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.completer.set(null);
    }
}
