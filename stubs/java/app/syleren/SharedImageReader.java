package app.syleren;

/*
 * Stand-in: CameraX (SafeCloseImageReaderProxy) internal role of WeakCallbackConsumer that nothing in
 * the app builds or calls; here so that class compiles.
 */
public class SharedImageReader {
    public final Object lock = new Object();
    // Images handed out and not yet closed.
    public int openCount;
    // Set when close was asked for while images were still open.
    public boolean closeRequested;
    public boolean closed;
    public FrameListener listener;

    public void close() {
        synchronized (this.lock) {
            this.closed = true;
        }
    }
}
