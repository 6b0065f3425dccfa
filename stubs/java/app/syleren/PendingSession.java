package app.syleren;

/*
 * Stand-in: CameraX (a pending surface request of VideoCapture) internal role of ActionRunnable that nothing in the app builds or calls;
 * here so that class compiles.
 */
public final class PendingSession {
    public boolean closed;

    /** Gives up the request; closing twice does nothing more. */
    public void close() {
        this.closed = true;
    }
}
