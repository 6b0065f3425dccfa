package app.syleren;

/*
 * Stand-in: CameraX (the ZSL ring buffer's on-remove callback, by kind) internal role of CaptureSession
 * that nothing in the app builds or calls; here so that class compiles.
 */
public final class QueueListener {
    public final int kind;

    public QueueListener(int kind) {
        this.kind = kind;
    }
}
