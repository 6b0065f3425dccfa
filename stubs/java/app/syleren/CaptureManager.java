package app.syleren;

import java.util.ArrayDeque;

/*
 * Stand-in: CameraX (TakePictureManager) internal role of ActionRunnable that nothing in the app builds or calls;
 * here so that class compiles.
 */
public final class CaptureManager {
    // True while the pipeline is being set up again; no request is sent meanwhile.
    public boolean busy;
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    /** Sends the next waiting request unless the manager is busy. */
    public void processNext() {
        if (this.busy) {
            return;
        }
        Runnable next = this.pending.poll();
        if (next != null) {
            next.run();
        }
    }
}
