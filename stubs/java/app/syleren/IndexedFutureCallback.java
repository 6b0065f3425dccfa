package app.syleren;

/*
 * Stand-in: CameraX (analysis future callback by kind) internal role of ResourceHolder that nothing in
 * the app builds or calls; here so that class compiles.
 */
public final class IndexedFutureCallback implements CaptureCallbacks {
    public final Object owner;
    public final Object task;
    public final int kind;

    public IndexedFutureCallback(Object owner, Object task, int kind) {
        this.owner = owner;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onSurfaceAvailable(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
