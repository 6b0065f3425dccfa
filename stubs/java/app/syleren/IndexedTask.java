package app.syleren;

/*
 * Stand-in: CameraX (surface processor node) internal role of MultiTarget that nothing in the app
 * builds or calls; here so that class compiles.
 */
public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object arg;

    public IndexedTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    // Kind 15: the surface request that could not be served is closed.
    @Override
    public void run() {
        // Other kinds do nothing here; the library runs a different task for each kind.
        if (this.kind == 15) {
            ((SurfaceHandle) this.arg).close();
        }
    }
}
